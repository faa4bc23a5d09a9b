/*
 * WebView chrome client for the list screen. It asks the user in a dialog whether a page origin
 * may read the location, and a positive answer is the only grant; deny and cancel both refuse. It
 * also swaps the WebView for a page's full-screen custom view within the same parent and restores
 * it on hide, keeping the view and its callback in fields between the calls.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

import com.base.activity.ListShowActivity;

/**
 * WebView辅助类
 *
 *
 */
public class ListChromeClient extends WebChromeClient {
	final ListShowActivity activity;
	
	public ListChromeClient(ListShowActivity activity){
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
						// The final false means the permission is not retained, so the same origin
						// triggers this prompt again.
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
			// The custom view was added to the WebView's parent, so this puts the WebView back in
			// its place.
			ViewGroup vg = (ViewGroup) customView.getParent();
			vg.removeView(customView);
			vg.addView(ListShowActivity.getWebView(activity));
			customView = null;
			return;
		}
	}

	@Override
	public void onShowCustomView(View view, CustomViewCallback callback) {
		// If a callback is still held, this request only ends the current custom view; the
		// incoming view is not displayed.
		if (null != customViewCallback) {

			customViewCallback.onCustomViewHidden();
			customViewCallback = null;

		} else {

			ViewGroup parent = (ViewGroup) ListShowActivity.getWebView(activity).getParent();
			parent.removeView(ListShowActivity.getWebView(activity));
			parent.addView(view);
			customView = view;
			customViewCallback = callback;
			ListShowActivity.setChromeClient(activity, this);
		}
	}

}
