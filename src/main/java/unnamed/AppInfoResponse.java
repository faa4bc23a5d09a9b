package unnamed;

import com.base.bean.AppInfo;

public class AppInfoResponse extends BaseResponse {

	private AppInfo appInfo;

	public AppInfo getAppInfo() {
		return appInfo;
	}

	public void setAppInfo(AppInfo appInfo) {
		this.appInfo = appInfo;
	}

	@Override
	protected void parseData(ResponseMap dataMap) {
		final ResponseMap data = (ResponseMap) dataMap.get("data");
		if (data != null) {
			final String dataJson = data.toString();
			if (dataJson != null) {
				setAppInfo((AppInfo) JsonUtils.fromJson(new AppInfoTypeToken(this), dataJson));
			}
		}

	}

}
