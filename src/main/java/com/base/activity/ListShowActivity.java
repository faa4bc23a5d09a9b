/*
 * Shows a list page from the "url" intent extra in an HTML5WebView, with a logo view over it.
 * loadPage reads the URL, derives the menu id from it, stores that id both in the activity and in
 * the shared AppConstants.currentPageId, and loads the page. initOthers chooses the logo's look
 * from that id and URL, then runs loadPage again. The static accessors let ListChromeClient,
 * ListWebViewClient and ListClickListener read the URL, page id and web view and replace the
 * chrome client.
 */
package com.base.activity;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.ImageView;

import com.base.R;
import com.base.base.BaseActivity;
import com.base.view.HTML5WebView;
import com.umeng.socom.Log;

import java.lang.reflect.Method;

import unnamed.AppConstants;
import unnamed.ListChromeClient;
import unnamed.ListClickListener;
import unnamed.ListWebViewClient;
import unnamed.UrlParams;

public class ListShowActivity extends BaseActivity {

	private HTML5WebView webView;
	private String url;
	private String pageId;
	private WebChromeClient chromeClient = new ListChromeClient(this);
	private View.OnClickListener clickListener = new ListClickListener(this);

	private ImageView logoView;

	// Accessors used by the web view clients and the click listener
	public static WebChromeClient setChromeClient(ListShowActivity activity, WebChromeClient chromeClient) {
		activity.chromeClient = chromeClient;
		return chromeClient;
	}

	public static String getUrl(ListShowActivity activity) {
		return activity.url;
	}

	public static HTML5WebView getWebView(ListShowActivity activity) {
		return activity.webView;
	}

	public static String getPageId(ListShowActivity activity) {
		return activity.pageId;
	}

	private void loadPage() {
		url = getIntent().getStringExtra("url");
		Log.e("ListShowActivity", "newUrl：" + url);
		pageId = UrlParams.getMenuId(url);
		// Global, so other code can see which menu page is current; each loadPage overwrites it.
		AppConstants.currentPageId = pageId;
		webView.loadUrl(url);
	}

	@SuppressLint("SetJavaScriptEnabled")
	private void initWebSettings() {
		WebSettings settings = webView.getSettings();
		settings.setUseWideViewPort(true);
		settings.setJavaScriptEnabled(true);
	}

	@Override
	public void initData() {

	}

	@Override
	public void initViews() {
		webView = new HTML5WebView(this);
		// The web view's layout becomes the screen content before the logo lookup, and the clients
		// are set before loadPage so the first load goes through them.
		setContentView(webView.getLayout());
		webView.setWebViewClient(new ListWebViewClient(this));
		webView.setWebChromeClient(chromeClient);
		logoView = (ImageView) findViewById(R.id.iv_logo);
		initWebSettings();
		loadPage();
	}

	@Override
	public void initListeners() {
		logoView.setOnClickListener(clickListener);
	}

	@Override
	public void initEvents() {

	}

	@Override
	public void initOthers() {
		// Page id "5" or a URL containing "cid=69&id=" hides the logo while keeping its space; any
		// other page shows the logo drawable as its background.
		if (pageId.equals("5")) {
			logoView.setVisibility(View.INVISIBLE);
		} else if (url.contains("cid=69&id=")) {
			logoView.setVisibility(View.INVISIBLE);
		} else {
			logoView.setBackgroundResource(R.drawable.logo);
		}

		loadPage();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before any content is set, and setContentView happens
		// inside initViews.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		initAll();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
	@SuppressLint("NewApi")
	protected void onPause() {
		super.onPause();
		try {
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
		// Same back handling as the detail screen: close a custom view or go back in history when
		// possible, otherwise finish.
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
