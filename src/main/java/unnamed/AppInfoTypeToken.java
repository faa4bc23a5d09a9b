package unnamed;

import com.base.bean.AppInfo;
import com.google.gson.reflect.TypeToken;

class AppInfoTypeToken extends TypeToken<AppInfo> {
	final AppInfoResponse owner;

	AppInfoTypeToken(AppInfoResponse appinforesponse) {
		super();
		owner = appinforesponse;
	}
}
