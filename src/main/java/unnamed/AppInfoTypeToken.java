/*
 * Captures the AppInfo type for JsonUtils.fromJson. AppInfoResponse creates it and is held as
 * owner.
 */
package unnamed;

import com.base.bean.AppInfo;
import com.google.gson.reflect.TypeToken;

class AppInfoTypeToken extends TypeToken<AppInfo> {
	final AppInfoResponse owner;

	AppInfoTypeToken(AppInfoResponse owner) {
		super();
		this.owner = owner;
	}
}
