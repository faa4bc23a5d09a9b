/*
 * Confirms an app update. It makes a fresh WebView to read the default user-agent, appends the
 * update tag and current version, stores the result in MainActivity.userAgent, and starts
 * AppUpdateService with the download URL and that agent string.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.webkit.WebView;

import com.base.activity.MainActivity;
import com.base.service.AppUpdateService;

public class UpdateConfirmListener implements DialogInterface.OnClickListener {
	final MainActivity activity;
	final String downloadUrl;
	
	public UpdateConfirmListener(MainActivity activity,String downloadUrl){
		this.activity = activity;
		this.downloadUrl = downloadUrl;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		MainActivity.setWebView(activity, new WebView(activity));
		// The new WebView is laid out at zero size and never attached in this method; only its
		// settings are read.
		MainActivity.getWebView(activity).layout(0, 0, 0, 0);
		// Example: the default agent string plus " Update/" plus currentVersion, sent to the
		// service as "uaString".
		MainActivity.userAgent = MainActivity.getWebView(activity).getSettings().getUserAgentString() + " Update/" + MainActivity.currentVersion;
		//启动服务
		Intent intent = new Intent();
		intent.setClass(activity, AppUpdateService.class);
		intent.putExtra("downloadUrl", this.downloadUrl);
		intent.putExtra("uaString", MainActivity.userAgent);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startService(intent);
		Log.e("MainActivity", "正在更新中！");
	}

}
