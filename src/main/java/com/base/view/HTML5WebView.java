/*
 * WebView that builds its own container: the constructor inflates custom_screen and adds itself to
 * the main_content area, so callers put getLayout() on screen rather than the WebView. It keeps
 * the chrome client so hideCustomView can ask it to close a full-screen view. isCustomViewShowing
 * infers that state from the WebView having no parent.
 */
package com.base.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.base.R;

/**
 * 带标题栏的WebView: getLayout()给出custom_screen布局,WebView在其内容区中;
 * 全屏视图由设置的WebChromeClient换入换出.
 */
public class HTML5WebView extends WebView {
	private final ViewGroup layout;
	private WebChromeClient chromeClient;

	public HTML5WebView(Context context) {
		super(context);
		// Inflated without a parent; the caller must attach getLayout() somewhere before anything
		// shows.
		layout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.custom_screen, null);
		((ViewGroup) layout.findViewById(R.id.main_content)).addView(this);
		// 标题栏的点击交给界面处理
		if (context instanceof View.OnClickListener) {
			// Wired only when the context implements OnClickListener; otherwise back and logo taps
			// do nothing.
			layout.findViewById(R.id.ll_back).setOnClickListener((View.OnClickListener) context);
			layout.findViewById(R.id.iv_logo).setOnClickListener((View.OnClickListener) context);
		}
	}

	public View getLayout() {
		return layout;
	}

	@Override
	public void setWebChromeClient(WebChromeClient client) {
		// Kept so hideCustomView can reach it; super still installs it as usual.
		chromeClient = client;
		super.setWebChromeClient(client);
	}

	/**
	 * 全屏视图显示时,WebView已被换出其父视图
	 */
	public boolean isCustomViewShowing() {
		// Depends on the WebView being taken out of main_content while full screen; any other
		// removal also reads as showing.
		return getParent() == null;
	}

	public void hideCustomView() {
		// Does nothing when no chrome client has been set.
		if (chromeClient != null) {
			chromeClient.onHideCustomView();
		}
	}
}
