/*
 * Turns the response's "data" object into an AppInfo by writing it back out as JSON text and
 * passing that text to JsonUtils with an AppInfo type token.
 */
package unnamed;

import com.base.bean.AppInfo;

import org.json.simple.JSONObject;

public class AppInfoResponse extends BaseResponse {

	private AppInfo appInfo;

	public AppInfo getAppInfo() {
		return appInfo;
	}

	public void setAppInfo(AppInfo appInfo) {
		this.appInfo = appInfo;
	}

	@Override
	protected void parseData(JSONObject dataMap) {
		final JSONObject data = (JSONObject) dataMap.get("data");
		// With no "data" object, appInfo stays null, so callers must check getAppInfo before using
		// it.
		if (data != null) {
			final String dataJson = data.toString();
			if (dataJson != null) {
				setAppInfo((AppInfo) JsonUtils.fromJson(new AppInfoTypeToken(this), dataJson));
			}
		}

	}

}
