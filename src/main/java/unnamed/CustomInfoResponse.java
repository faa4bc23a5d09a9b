/*
 * The "data" object is written back out as JSON text and deserialised by JsonUtils into a
 * CustomInfo. customInfo stays null when "data" is missing.
 */
package unnamed;

import com.base.bean.CustomInfo;

import org.json.simple.JSONObject;

public class CustomInfoResponse extends BaseResponse {

	private CustomInfo customInfo;

	public CustomInfo getCustomInfo() {
		return customInfo;
	}

	public void setCustomInfo(CustomInfo customInfo) {
		this.customInfo = customInfo;
	}

	@Override
	protected void parseData(JSONObject dataMap) {
		// A "data" value that is not an object fails this cast, and BaseResponse.parse passes that
		// ClassCastException on to the caller.
		final JSONObject data = (JSONObject) dataMap.get("data");
		if (data != null) {
			final String dataJson = data.toString();
			if (dataJson != null) {
				setCustomInfo((CustomInfo) JsonUtils.fromJson(
						new CustomInfoTypeToken(this), dataJson));
			}
		}
	}

}
