/*
 * Builds a new map with the cid and appid request parameters from the Config held by the
 * application, which must be a BaseApplication or the cast throws.
 */
package unnamed;

import android.app.Activity;

import com.base.BaseApplication;
import com.base.bean.Config;

import java.util.HashMap;

public class AppParamUtils {

	public static HashMap<String, String> getAppParams(Activity activity) {
		BaseApplication app = (BaseApplication) activity.getApplication();
		Config config = app.getConfig();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("cid", config.getcId());
		params.put("appid", config.getAppId());
		return params;
	}
}
