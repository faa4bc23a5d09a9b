/*
 * Opens the system share chooser with text naming the app, the given download URL and a fixed
 * store link. The app name comes from the application, which must be a BaseApplication.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.base.BaseApplication;

public class ShareUtils {


	public static void shareApp(Activity activity, String downloadUrl) {
		BaseApplication app = (BaseApplication) activity.getApplication();
		String shareText = "分享一个很棒的应用：" + app.getAppName() + "\n"
				+ "应用下载地址：" + downloadUrl + " \n" + "了解详情： "
				+ "http://www.sample-store.example【演示商店】";
		// ACTION_SEND with type text/plain lists every app that accepts shared text.
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
		intent.putExtra(Intent.EXTRA_TEXT, shareText);
		intent.setType("text/plain");
		activity.startActivity(Intent.createChooser(intent, "分享到："));
	}
}
