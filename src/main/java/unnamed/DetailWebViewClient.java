package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.base.activity.ListDetailActivity;

/**
 * WebView辅助类
 * 
 * 
 */
public class DetailWebViewClient extends WebViewClient {
	final ListDetailActivity activity;
	
	public DetailWebViewClient(ListDetailActivity activity){
		super();
		this.activity = activity;
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {

		// tel: URLs go to the dialer; all others reload in this WebView.
		if (!url.startsWith("tel:")) {
			ListDetailActivity.getWebView(activity).loadUrl(url);
		} else {
			PhoneDialer.dial(activity, url);
		}
		// true stops the WebView from loading the URL itself.
		return true;
	}
}
