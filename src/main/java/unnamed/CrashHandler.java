/*
 * Handles uncaught exceptions for the whole process. init installs it as the default handler and
 * picks a log directory. On a crash it writes the stack traces to a timestamped file and fills one
 * shared ExceptionInfo with the message, time, device details and log path. It then opens
 * CrashReportActivity with that info, finishes all activities and kills the process. init must run
 * first with the application object, because the report launch and the log-directory fallback both
 * use what it stores.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.base.BaseApplication;
import com.base.activity.CrashReportActivity;
import com.base.bean.ExceptionInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

	private Context context;
	private BaseApplication application;

	private static CrashHandler instance;

	/**
	 * Created lazily by collectDeviceInfo or uncaughtException, then reused, so its fields build
	 * up across calls. It is the object passed to the report screen.
	 */
	private ExceptionInfo exceptionInfo;

	/**
	 * Set by initLogDir, and derived again in saveCrashLog if it is null or blank.
	 */
	private String crashLogDir;

	private CrashHandler() {
	}

	/**
	 * Creates the single instance on the first call and returns that same one afterwards.
	 */
	public static CrashHandler getInstance() {
		if (instance == null)
			instance = new CrashHandler();
		return instance;
	}

	/**
	 * Returns the full path of the written log, or null if any step of writing throws.
	 * uncaughtException stores the result as crashLogPath.
	 */
	private String saveCrashLog(final Throwable ex) {
		final Writer writer = new StringWriter();
		final PrintWriter printWriter = new PrintWriter(writer);
		ex.printStackTrace(printWriter);
		this.exceptionInfo.setErrorMessage(ex.getMessage());
		this.exceptionInfo.setCrashTime(System.currentTimeMillis());
		// The top trace goes in first, then each cause in turn down the chain, all into the same
		// writer.
		Throwable cause = ex.getCause();
		while (cause != null) {
			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}
		printWriter.close();

		// Device details are filled in before the file is written, so the report has them even
		// when the write fails.
		collectDeviceInfo(this.context);
		String crashFilePath;
		// The file name uses the current millisecond time: a crash at 1000 ms writes
		// crash-1000.log.
		try {
			// save log info
			String fileName = "crash-" + System.currentTimeMillis() + ".log";
			// Falls back to deriving the directory again if init has not set it.
			if (this.crashLogDir == null || "".equals(this.crashLogDir.trim())) {
				initLogDir();
			}
			// mkdirs
			File crashLogDirHandler = new File(this.crashLogDir);
			if (!crashLogDirHandler.exists()) {
				crashLogDirHandler.mkdirs();
			}
			// write to file
			File crashLogFileHandler = new File(this.crashLogDir, fileName);
			FileOutputStream fileOutputStream = new FileOutputStream(
					crashLogFileHandler);
			// log the message to log file
			fileOutputStream.write(writer.toString().getBytes("utf-8"));
			fileOutputStream.flush();
			fileOutputStream.close();
			crashFilePath = this.crashLogDir + File.separator + fileName;
		} catch (Exception e) {
			crashFilePath = null;
			Log.e("CrashHandler", "an error occured while writing report file...", e);
		}
		return crashFilePath;
	}

	/**
	 * Uses a crashLog folder under a fixed subfolder of external storage when that storage is
	 * mounted. Otherwise it uses the app's private files directory, which needs the application
	 * set by init.
	 */
	private void initLogDir() {
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			this.crashLogDir = Environment.getExternalStorageDirectory()
					.getPath()
					+ File.separator
					+ "ExampleCo"
					+ File.separator
					+ "crashLog";
		} else {
			this.crashLogDir = this.application.getFilesDir().getAbsolutePath()
					+ File.separator + "ExampleCo" + File.separator + "crashLog";
		}
	}

	/**
	 * Init.
	 * 
	 * @param context
	 *            the context
	 */
	public void init(Context context) {
		// The context is cast to BaseApplication, so init expects the application object, not an
		// activity.
		this.context = context;
		this.application = (BaseApplication) context;
		// Replaces the default handler for every thread that has no handler of its own.
		Thread.setDefaultUncaughtExceptionHandler(this);
		initLogDir();
	}

	/**
	 * Collect device info.
	 * 
	 * @param context
	 *            the context
	 */
	public void collectDeviceInfo(Context context) {
		if (this.exceptionInfo == null)
			this.exceptionInfo = new ExceptionInfo();
		try {
			PackageManager pm = context.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(context.getPackageName(),
					PackageManager.GET_ACTIVITIES);
			if (pi != null) {
				// The OS release is recorded only when the app's own package info is found.
				this.exceptionInfo.setSystem(Build.VERSION.RELEASE);
			}
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("CrashHandler", "Error while collect package info", e);
		}
		// use reflect to collect crash device info
		Field[] fields = Build.class.getDeclaredFields();
		// Each static Build field is matched by name and read with get(null). A failure on one
		// field is logged and the loop moves on.
		for (Field field : fields) {
			try {
				field.setAccessible(true);
				if (field.getName().equals("MANUFACTURER"))
					this.exceptionInfo.setManufacturer(field.get(null)
							.toString());
				else if (field.getName().equals("RADIO"))
					this.exceptionInfo.setRadio(field.get(null).toString());
				else if (field.getName().equals("MODEL"))
					this.exceptionInfo.setModel(field.get(null).toString());
			} catch (Exception e) {
				Log.e("CrashHandler", "Error while collect crash info", e);
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * java.lang.Thread.UncaughtExceptionHandler#uncaughtException(java.lang
	 * .Thread, java.lang.Throwable)
	 */
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		if (this.exceptionInfo == null)
			this.exceptionInfo = new ExceptionInfo();
		ex.printStackTrace();
		try {
			String crashLogPath = saveCrashLog(ex);
			// If saving throws, crashLogPath keeps its earlier value and the report still opens.
			this.exceptionInfo.setCrashLogPath(crashLogPath);
		} catch (Exception e) {
			// do nothing;
		}

		// 对UI进行更新，显示程序异常信息
		Intent intent = new Intent(this.context, CrashReportActivity.class);
		// Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("exception", this.exceptionInfo);
		this.context.startActivity(intent);
		// The process is killed right after this, so control never returns to the crashed thread.
		AppManager.getInstance().finishAll();
		// 杀死该应用进程
		android.os.Process.killProcess(android.os.Process.myPid());
	}

}
