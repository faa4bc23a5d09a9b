/*
 * Shows one web page, given by the "url" intent extra, in an HTML5WebView and ties the view to the
 * activity lifecycle. onCreate builds the view, attaches the clients, restores saved state or
 * loads the URL, sets the view's layout as content and runs initAll, whose initViews applies the
 * web settings. The static accessors let DetailChromeClient and DetailWebViewClient reach the web
 * view and replace the chrome client that onPause later uses.
 */
package com.base.activity;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import com.base.R;
import com.base.base.BaseActivity;
import com.base.view.HTML5WebView;

import java.lang.reflect.Method;

import unnamed.DetailChromeClient;
import unnamed.DetailWebViewClient;
import unnamed.AppManager;

public class ListDetailActivity extends BaseActivity {

	private HTML5WebView webView;
	private String url;
	/**
	 * Replaceable through setChromeClient; onPause calls onHideCustomView on whichever client is
	 * held at that moment.
	 */
	private WebChromeClient chromeClient = new DetailChromeClient(this);

	// Accessors used by the web view clients
	public static WebChromeClient setChromeClient(ListDetailActivity activity, WebChromeClient chromeClient) {
		activity.chromeClient = chromeClient;
		return chromeClient;
	}

	public static HTML5WebView getWebView(ListDetailActivity activity) {
		return activity.webView;
	}

	private void setupWebView(Bundle savedInstanceState) {
		webView = new HTML5WebView(this);

		setWebViewClients();

		// Restoring saved state brings back the previous page, so the URL is loaded only on a
		// fresh start.
		if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(url);
		}

		setContentView(webView.getLayout());
		initAll();
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initWebSettings() {
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setUseWideViewPort(true);
		settings.setBuiltInZoomControls(true);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
		settings.setLoadWithOverviewMode(true);
	}

	private void setWebViewClients() {
		// The URL is read here, so setupWebView can load it right after this call returns.
		url = getIntent().getStringExtra("url");
		webView.setWebViewClient(new DetailWebViewClient(this));
		webView.setWebChromeClient(chromeClient);
	}

	@Override
	public void initData() {

	}

	@Override
	public void initViews() {
		this.initWebSettings();
	}

	@Override
	public void initListeners() {

	}

	@Override
	public void initEvents() {

	}

	@Override
	public void initOthers() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupWebView(savedInstanceState);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ll_back:
			AppManager.getInstance().finishActivity(this);
			break;
		}
	}

	@Override
	@SuppressLint("NewApi")
	protected void onPause() {
		super.onPause();
		try {
			// Finds the public no-argument onPause by reflection and invokes it; any lookup or
			// call failure is only printed, and pausing continues with the direct calls below.
			Method method = webView.getClass().getMethod("onPause", new Class[] {});
			method.invoke(webView, (Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}

		chromeClient.onHideCustomView();
		webView.onPause();
		webView.pauseTimers();
	}

	@Override
	@SuppressLint("NewApi")
	protected void onResume() {
		super.onResume();
		try {
			Method method = webView.getClass().getMethod("onResume", new Class[] {});
			method.invoke(webView, (Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		webView.onResume();
		webView.resumeTimers();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		webView.stopLoading();
		webView.destroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		// Back with history first closes a full-screen custom view if one is showing, otherwise
		// goes back a page, and consumes the key. Back with no history finishes the screen.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			if (webView.isCustomViewShowing()) {
				webView.hideCustomView();
			} else {
				webView.goBack();
			}
		} else {
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				this.finish();
			}
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		webView.saveState(outState);
	}

	@Override
	public void onStop() {
		super.onStop();
		webView.stopLoading();
	}
}
