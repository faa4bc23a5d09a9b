/*
 * UI helpers: screen size, two dialogs wired to RestartClickListener and DismissClickListener,
 * hiding the keyboard, and loading data.json from assets into a Config. Loading the config also
 * fills static fields in AppConstants and ApiUrls, so it must run before any code reads those
 * URLs.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.inputmethod.InputMethodManager;

import com.base.R;
import com.base.bean.Config;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class UiUtils {

	public static int getScreenHeight(Activity activity) {
		// Both size helpers fill a new DisplayMetrics from the activity's default display on each
		// call.
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.heightPixels;
	}

	public static int getScreenWidth(Activity activity) {
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels;
	}
	
	/**
	 * 后台信息发生变化，是否需要重新更新本地信息数据
	 * @param context
	 */
	public static void showConfirmDialog(final Context context) {
		// Confirm closes the dialog and restarts the app through RestartClickListener. Cancel only
		// closes it.
		new AlertDialog.Builder(context)
				.setIcon(android.R.drawable.ic_dialog_info)
				.setTitle(R.string.should_download_data)
				.setMessage(R.string.should_download_data_message)
				.setPositiveButton(R.string.confirm, new RestartClickListener(context))
				.setNegativeButton(R.string.cancel, new DismissClickListener())
				.show();
	}
	
	/**
	 * 隐藏软键盘
	 */
	public static void hideKeyboard(Context context,IBinder token){
		// Nothing happens unless both a window token and a context are given. The input method
		// service is fetched from the application context.
		if(token!=null&&context!=null){
			((InputMethodManager) context.getApplicationContext()
					.getSystemService(Context.INPUT_METHOD_SERVICE))
					.hideSoftInputFromWindow(token, 0);
		}
	}
	
	/**
	 * Load config from assets.
	 * 
	 * @param context
	 *            the context
	 * @return the config
	 */
	public static Config loadConfigFromAssets(Context context) {
		// Always returns a Config. A key that is missing or null keeps its default, and so does
		// every field if the file is missing or malformed.
		Config config = new Config();
		InputStream is = null;
		try {
			is = context.getResources().getAssets().open("data.json");
			String jsonString = AppUtils.streamToString(is);
			JSONObject jsonObject = new JSONObject(jsonString);
			// isNull is true for a missing key and for an explicit JSON null alike, so either one
			// skips the field.
			if (!jsonObject.isNull("appid")) {
				config.setAppId(jsonObject.getString("appid"));
				// Also copied into the static AppConstants.appId.
				AppConstants.appId = config.getAppId();
			}
			// cid is read before interfaceUrl, so the search URLs built below include it.
			if (!jsonObject.isNull("cid")) {
				config.setcId(jsonObject.getString("cid"));
				AppConstants.cid = config.getcId();
			}
			if (!jsonObject.isNull("guide")) {
				config.setGuidePageNumber(jsonObject.getInt("guide"));
			}
			// Every endpoint is built from interfaceUrl: a value x gives appInfoUrl x/appInfo and
			// checkUpdateUrl x/checkUpdate.
			if (!jsonObject.isNull("interfaceUrl")) {
				ApiUrls.baseUrl = jsonObject.getString("interfaceUrl");
				config.setInterfaceUrl(ApiUrls.baseUrl);
				AppConstants.interfaceUrl = config.getInterfaceUrl();

				ApiUrls.appInfoUrl = ApiUrls.baseUrl + "/appInfo";
				ApiUrls.checkUpdateUrl = ApiUrls.baseUrl + "/checkUpdate";
				ApiUrls.companyInfoUrl = ApiUrls.baseUrl + "/companyInfo";
				ApiUrls.errorLogUrl = ApiUrls.baseUrl + "/errorLog";
				ApiUrls.saveReviewUrl = ApiUrls.baseUrl + "/account/saveReview";
				ApiUrls.customizeLoadUrl = ApiUrls.baseUrl + "/basCustomize/load";
				ApiUrls.rootUrl = ApiUrls.baseUrl;
				ApiUrls.companyUrl = ApiUrls.baseUrl + "/companyInfo";

				// The search URLs take the values of searchQuery and menuId at load time. Later
				// changes to those fields show up only when these strings are built again.
				ApiUrls.menuSearchUrl = AppConstants.interfaceUrl + "/basMenu/search?cid="
						+ AppConstants.cid + "&query=" + AppConstants.searchQuery;
				ApiUrls.menuSearchByMenuIdUrl = AppConstants.interfaceUrl + "/basMenu/search?cid="
						+ AppConstants.cid + "&menuId=" + AppConstants.menuId
						+ "&query=" + AppConstants.searchQuery;
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		} finally {
			// The stream is closed whether or not reading or parsing failed.
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return config;
	}

	/**
	 * 创建提示dialog
	 * @param activity
	 * @return
	 */
	public static AlertDialog createAlertDialog(Activity activity) {
		Resources res = activity.getResources();
		// Only builds the dialog, so the caller must show it. The positive button restarts the app
		// and the negative one closes the dialog.
		AlertDialog alertDialog = new AlertDialog.Builder(activity)
				.setPositiveButton(R.string.affiliated,
						new RestartClickListener(activity))
				.setNegativeButton(R.string.build,
						new DismissClickListener()).create();
		alertDialog.setIcon(android.R.drawable.ic_dialog_info);
		alertDialog.setTitle(R.string.not_affiliated);
		alertDialog.setMessage(res.getString(R.string.affiliated_description));
		return alertDialog;
	}

}
