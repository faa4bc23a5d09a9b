/*
 * Logs at debug level; a null message is written as "null".
 */
package unnamed;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtil {

	public static void log(String tag, String message) {
		Log.d(tag, String.valueOf(message));
	}
}
