/*
 * Started service that downloads an APK in the background and shows its progress in a
 * notification. onStart resets the byte counter, reads the user agent and URL from the intent, and
 * runs ApkDownloadTask on a new thread. downloadApk streams the file into the app data directory
 * and sends message 0 to UpdateHandler once the size is known and after each chunk.
 * showNotification redraws the progress from the two byte counters, and installApk passes the file
 * to the package installer. Static helpers give other classes access to the private state and
 * methods.
 */
package com.base.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.base.BaseApplication;
import com.base.R;
import com.base.activity.MainActivity;
import com.umeng.socom.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import unnamed.UpdateHandler;
import unnamed.ApkDownloadTask;
import unnamed.AppUtils;

/**
 * app升级服务
 */
public class AppUpdateService extends Service {
	private String userAgent;
	// 下载APK链接地址
	private String downloadUrl;
	/**
	 * Progress counters read by showNotification; downloadedBytes is reset on each start.
	 */
	private int downloadedBytes = 0; // 已下载字节数
	/**
	 * Set from Content-Length, which HttpURLConnection reports as -1 when the server sends none.
	 */
	private int totalBytes = 0; // APK的总字节数

	private NotificationManager notificationManager;
	// Handler用于更新下载进度
	private Handler handler = new UpdateHandler(this);

	// 在状态栏显示新通知(显示下载过程进度)
	private void showNotification() {
		// Rebuilt on every call and posted under the same id, 12, so each update replaces the last
		// one. With 4000000 total and 2000000 downloaded, the bar shows half.
		Notification notification = new Notification(
				android.R.drawable.stat_sys_download, "开始下载", System.currentTimeMillis());
		notification.icon = android.R.drawable.stat_sys_download;
		notification.contentView = new RemoteViews(getPackageName(),
				R.layout.download_notify);
		notification.contentView.setProgressBar(R.id.progressbar, totalBytes,
				downloadedBytes, false);
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
				new Intent(this, MainActivity.class), 0);
		notification.contentIntent = contentIntent;
		notification.flags = Notification.FLAG_AUTO_CANCEL; // 点击后自动清除
		notificationManager = (NotificationManager) this
				.getSystemService(NOTIFICATION_SERVICE);
		notificationManager.notify(12,
				notification); // 显示通知
	}

	public static void callShowNotification(AppUpdateService service) {
		service.showNotification();
	}

	public static void callInstallApk(AppUpdateService service, File apk) {
		service.installApk(apk);
	}

	private void installApk(File apk) {
		Intent intent = new Intent();
		// 执行动作
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// ACTION_VIEW with the APK MIME type opens the installer. FLAG_ACTIVITY_NEW_TASK is
		// required because the activity is started from a Service context.
		intent.setAction(Intent.ACTION_VIEW);
		// 执行的数据类型
		intent.setDataAndType(Uri.fromFile(apk),
				"application/vnd.android.package-archive");
		startActivity(intent);
	}

	public static NotificationManager getNotificationManager(AppUpdateService service) {
		return service.notificationManager;
	}

	public static String getDownloadUrl(AppUpdateService service) {
		return service.downloadUrl;
	}

	public static Handler getHandler(AppUpdateService service) {
		return service.handler;
	}

	public File downloadApk(String url) {

		File file = null;

		// The current-millisecond prefix gives each download a distinct file name.
		String name = System.currentTimeMillis() + "update.apk";

		// 创建文件目录
		String dir = ((BaseApplication) getApplication()).getAppDataDir();
		file = new File(dir + File.separator + "app");
		// A missing directory is created; an existing one is passed to AppUtils.clearDirectory
		// before the new file is written.
		if (!file.exists()) {
			file.mkdirs();
		} else {
			// 删除原来的文件
			AppUtils.clearDirectory(dir + File.separator + "app");
		}

		file = new File(dir + File.separator + "app" + File.separator + name);
		try {
			// 使用HttpURLConnection下载APK
			URL sourceUrl = new URL(url);
			try {
				HttpURLConnection urlc = (HttpURLConnection) sourceUrl.openConnection();
				// The user agent comes from the "uaString" extra and is null if the extra was
				// absent.
				urlc.setRequestProperty("User-agent", userAgent); // 设置客户端的标识符
				Log.e("AppUpdateService", MainActivity.userAgent +
						"===" + userAgent);

				InputStream in = urlc.getInputStream();
				FileOutputStream out = new FileOutputStream(file);

				byte[] buffer = new byte[1024 * 10];
				int len = 0;

				// getInputStream above already connected, so this call has no further effect.
				urlc.connect();
				// Status codes of 400 and above show a toast and skip the copy, but the file
				// object is still returned.
				if (urlc.getResponseCode() < 400) {
					totalBytes = urlc.getContentLength(); // 获取APK的总字节数
					handler.sendEmptyMessage(0); // 通知Handler更新进度
					// The loop exits only through the break, when read returns no bytes at the end
					// of the stream. Each pass sleeps 50 ms and reads up to 10240 bytes, so the
					// copy runs at no more than about 200 KB per second.
					for (double i = 0; i <= 100.0;) {
						try {
							Thread.sleep(50);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						if (in != null && (len = in.read(buffer)) > 0) {
							out.write(buffer, 0, len);
							downloadedBytes += len;
							handler.sendEmptyMessage(0);
						} else {
							break;
						}
					}

				} else {
					Toast.makeText(AppUpdateService.this, "连接超时",
							Toast.LENGTH_SHORT).show();
				}
				urlc.disconnect();
				out.close();
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
				file = null;
			}
		} catch (MalformedURLException e) {
			e.printStackTrace();
			file = null;
		}

		return file;
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Not bindable; the service is used only through startService.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		this.notificationManager = (NotificationManager) this
				.getSystemService(NOTIFICATION_SERVICE);
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		// A null intent, as on a system restart, starts no download.
		if (intent != null) {
			this.downloadedBytes = 0;
			this.userAgent = intent.getStringExtra("uaString");
			this.downloadUrl = intent.getStringExtra("downloadUrl");
			new Thread(new ApkDownloadTask(this)).start();
		}
	}

}
