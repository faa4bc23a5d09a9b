/*
 * WebView chrome client for the detail screen. It asks the user in a dialog whether a page origin
 * may read the location, and answers the callback with allow or deny; cancelling the dialog counts
 * as deny. It also swaps the WebView for a page's full-screen custom view inside the same parent
 * and puts the WebView back on hide, holding the shown view and its callback between the two
 * calls.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

import com.base.activity.ListDetailActivity;

/**
 * WebView辅助类
 * 
 */
public class DetailChromeClient extends WebChromeClient {
	final ListDetailActivity activity;
	
	public DetailChromeClient(ListDetailActivity activity){
		super();
		this.activity = activity;
	}
	
	private View customView;
	private CustomViewCallback customViewCallback = null;

	@Override
	public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
		new AlertDialog.Builder(activity)
				.setMessage("是否允许 " + origin + " 获取您的位置信息？")
				.setPositiveButton("允许", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The third argument is false, so the answer is not kept and the origin is
						// asked again next time.
						callback.invoke(origin, true, false);
					}
				})
				.setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.invoke(origin, false, false);
					}
				})
				.setOnCancelListener(new DialogInterface.OnCancelListener() {
					@Override
					public void onCancel(DialogInterface dialog) {
						callback.invoke(origin, false, false);
					}
				})
				.show();
		super.onGeolocationPermissionsShowPrompt(origin, callback);
	}

	@Override
	public void onHideCustomView() {
		if (null != customView) {
			if (null != customViewCallback) {

				customViewCallback.onCustomViewHidden();
				customViewCallback = null;

			}
			// The custom view sits in the WebView's former parent, so removing it and re-adding
			// the WebView restores the screen.
			ViewGroup vg = (ViewGroup) customView.getParent();
			vg.removeView(customView);
			vg.addView(ListDetailActivity.getWebView(activity));
			customView = null;
			return;
		}
	}

	@Override
	public void onShowCustomView(View view, CustomViewCallback callback) {
		// While a callback is still held, a new show request only hides the current view and
		// clears the callback; the new view is not shown.
		if (null != customViewCallback) {

			customViewCallback.onCustomViewHidden();
			customViewCallback = null;

		} else {

			ViewGroup parent = (ViewGroup) ListDetailActivity.getWebView(activity).getParent();
			parent.removeView(ListDetailActivity.getWebView(activity));
			parent.addView(view);
			customView = view;
			customViewCallback = callback;
			ListDetailActivity.setChromeClient(activity, this);
		}
	}

}
