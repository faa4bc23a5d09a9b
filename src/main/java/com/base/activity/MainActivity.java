/*
 * Main screen: it records the app version, loads ApiUrls.rootUrl in a JavaScript-enabled WebView
 * behind a loading dialog, and posts a signed version check. When the reply to request code 53
 * reports a newer version with a download URL, an update dialog is shown. The menu button opens a
 * list dialog whose items lead to feedback or sharing. The static accessors expose the dialog and
 * WebView to helper classes outside this one.
 */
package com.base.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.base.BaseApplication;
import com.base.R;
import com.base.base.BaseActivity;
import com.base.bean.UpdateInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ApiUrls;
import unnamed.LoadingDialog;
import unnamed.MainWebViewClient;
import unnamed.ShareUtils;
import unnamed.StringPair;
import unnamed.UpdateConfirmListener;
import unnamed.UpdateResponse;

/**
 * 主界面: 在WebView中显示首页,启动时获取应用信息并检查更新
 */
public class MainActivity extends BaseActivity implements DialogInterface.OnClickListener {
	// 下载新版本时使用的User-Agent
	public static String userAgent;
	// 当前版本
	public static String currentVersion;

	private WebView webView;
	private View menuButton;

	public static LoadingDialog getLoadingDialog(MainActivity activity) {
		return activity.progressDialog;
	}

	public static WebView getWebView(MainActivity activity) {
		return activity.webView;
	}

	public static void setWebView(MainActivity activity, WebView webView) {
		activity.webView = webView;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		initAll();
	}

	@Override
	public void initData() {
		try {
			// versionName of this package; if the lookup fails it stays null, and that null is
			// later put into the version parameter.
			currentVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void initViews() {
		webView = (WebView) findViewById(R.id.main_webview);
		menuButton = findViewById(R.id.menu_btn);
	}

	@Override
	public void initListeners() {
		menuButton.setOnClickListener(this);
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void initEvents() {
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new MainWebViewClient(this));
		// Shown before the page loads; nothing in this class dismisses it.
		progressDialog.show();
		webView.loadUrl(ApiUrls.rootUrl);
	}

	@Override
	public void initOthers() {
		// 获取应用信息
		checkUpdate();
		// 检查新版本
		HashMap<String, String> params = new HashMap<String, String>();
		// currentVersion is set in initData, so this must run after it.
		params.put("version", currentVersion);
		List<StringPair> pairs = new ArrayList<StringPair>();
		// All parameters travel as one signed value named p; signParams is inherited.
		pairs.add(new StringPair("p", signParams(params)));
		// 53 is the request code that onStatus matches to pick out this reply.
		sendRequest("POST", ApiUrls.checkUpdateUrl, pairs, 53);
	}

	@Override
	public void onStatus(String result, int requestCode) {
		super.onStatus(result, requestCode);
		// Replies with other request codes, or replies arriving while the screen is finishing, are
		// dropped, so no dialog is built for a closing screen.
		if (requestCode != 53 || isFinishing()) {
			return;
		}
		UpdateResponse response = new UpdateResponse();
		// A parse failure is only logged; getUpdateInfo may then give null, which is checked
		// below.
		try {
			response.parse(result);
		} catch (Exception e) {
			e.printStackTrace();
		}
		UpdateInfo info = response.getUpdateInfo();
		// An update is offered only when all three hold: info is present, the new-version flag is
		// set, and the download URL is non-empty.
		if (info != null && info.hasNewVersion() && !TextUtils.isEmpty(info.getDownloadUrl())) {
			new AlertDialog.Builder(this)
					.setTitle("发现新版本 " + info.getVersion())
					.setMessage(info.getDescription())
					.setPositiveButton("立即更新", new UpdateConfirmListener(this, info.getDownloadUrl()))
					.setNegativeButton("以后再说", null)
					.show();
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.menu_btn) {
			new AlertDialog.Builder(this).setItems(R.array.slidbar_item, this).show();
		} else {
			super.onClick(v);
		}
	}

	/**
	 * 菜单项: 意见反馈, 分享
	 */
	@Override
	public void onClick(DialogInterface dialog, int which) {
		// which is the index in R.array.slidbar_item: 0 opens feedback, 1 shares the download URL,
		// and any other index does nothing.
		if (which == 0) {
			openActivity(FeedbackActivity.class);
		} else if (which == 1) {
			ShareUtils.shareApp(this, ((BaseApplication) getApplication()).getDownloadUrl());
		}
	}
}
