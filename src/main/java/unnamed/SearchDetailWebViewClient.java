/*
 * Detail-search WebView client: shows the progress dialog when a page starts and dismisses it when
 * the page finishes. Links open ListDetailActivity with the URL under "url", and tel: URLs go to
 * the dialer.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.base.activity.ListDetailActivity;
import com.base.activity.SearchDetailActivity;

public class SearchDetailWebViewClient extends WebViewClient {
	final SearchDetailActivity activity;
	
	public SearchDetailWebViewClient(SearchDetailActivity activity){
		super();
		this.activity = activity;
	}
	
	@Override
	public void onPageFinished(WebView view, String url) {
		// Both checks make a finish with no dialog, or with the dialog already closed, a no-op.
		if (SearchDetailActivity.getProgressDialog(activity) != null && SearchDetailActivity.getProgressDialog(activity).isShowing()) {
			SearchDetailActivity.getProgressDialog(activity).dismiss();
		}
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// Shows the dialog at each page start, while the screen still has it.
		if (SearchDetailActivity.getProgressDialog(activity) != null) {
			SearchDetailActivity.getProgressDialog(activity).show();
		}
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Unlike ListWebViewClient, no "newUrl" is passed; tel: URLs go to the dialer.
		if (!url.startsWith("tel:")) {
			Bundle bundle = new Bundle();
			bundle.putString("url", url);
			activity.openActivity(ListDetailActivity.class, bundle);
		} else {
			PhoneDialer.dial(activity, url);
		}

		// Returning true means this WebView never loads the clicked URL itself.
		return true;
	}
}
