package unnamed;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.base.activity.ListDetailActivity;
import com.base.activity.ListShowActivity;

public class ListWebViewClient extends WebViewClient {
	final ListShowActivity activity;
	
	public ListWebViewClient(ListShowActivity activity){
		super();
		this.activity = activity;
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view,String url){
		// Links other than tel: open a new ListDetailActivity with the clicked URL and this page's
		// URL as "newUrl"; this page never navigates itself.
		if(!url.startsWith("tel:")){
			Bundle bundle = new Bundle();
			bundle.putString("url", url);
			bundle.putString("newUrl", ListShowActivity.getUrl(activity));
			activity.openActivity(ListDetailActivity.class, bundle);
		}else {
			PhoneDialer.dial(activity,url);
		}
		return true;
	}
}
