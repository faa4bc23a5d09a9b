/*
 * Main page WebView client: dismisses the loading dialog when a page finishes, and sends every
 * link, tel: included, to a new ListShowActivity under "url".
 */
package unnamed;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.base.activity.ListShowActivity;
import com.base.activity.MainActivity;

public class MainWebViewClient extends WebViewClient {
	final MainActivity activity;
	
	public MainWebViewClient(MainActivity activity){
		super();
		this.activity = activity;
	}
	
	@Override
	public void onPageFinished(WebView view,String url){
		MainActivity.getLoadingDialog(activity).dismiss();
		super.onPageFinished(view, url);
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view,String url){
		
		Bundle bundle = new Bundle();
		bundle.putString("url", url);
		activity.openActivity(ListShowActivity.class, bundle);
		
		// Returning true keeps the main WebView on its current page.
		return true;
	}
	
}
