/*
 * Captures the CustomInfo type for JsonUtils.fromJson. Each CustomInfoResponse parse builds one,
 * holding that response as owner.
 */
package unnamed;

import com.base.bean.CustomInfo;
import com.google.gson.reflect.TypeToken;

class CustomInfoTypeToken extends TypeToken<CustomInfo> {
	final CustomInfoResponse owner;

	CustomInfoTypeToken(CustomInfoResponse owner) {
		super();
		this.owner = owner;
	}
}
