/*
 * Static helpers that read a stream into a string and empty a directory tree.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * 应用工具: 读流与清空目录
 */
public class AppUtils {

	/**
	 * 读出流的全部内容(UTF-8)并关闭流,读取失败时返回已读部分
	 */
	public static String streamToString(InputStream is) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Reads in 4 KB chunks until read returns -1 at the end.
		byte[] buffer = new byte[4096];
		try {
			int len;
			while ((len = is.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			is.close();
			return out.toString("UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
			// The bytes read so far are decoded here with the platform default charset, not UTF-8.
			return new String(out.toByteArray());
		}
	}

	/**
	 * 删除目录下的全部文件与子目录,保留目录本身
	 */
	public static void clearDirectory(String path) {
		// A null path, or one that listFiles cannot list, gives null and returns without doing
		// anything.
		File[] files = path == null ? null : new File(path).listFiles();
		if (files == null) {
			return;
		}
		for (File file : files) {
			if (file.isDirectory()) {
				// Subdirectories are emptied first because File.delete does not remove a non-empty
				// directory.
				clearDirectory(file.getPath());
			}
			file.delete();
		}
	}
}
