/*
 * Parses the response's "data" object into an UpdateInfo only when it has a hasNewVersion key.
 * Otherwise updateInfo stays null, so null means there was no usable update data.
 */
package unnamed;

import com.base.bean.UpdateInfo;

import org.json.simple.JSONObject;

public class UpdateResponse extends BaseResponse {

	private UpdateInfo updateInfo;

	public UpdateInfo getUpdateInfo() {
		return updateInfo;
	}

	public void setUpdateInfo(UpdateInfo updateInfo) {
		this.updateInfo = updateInfo;
	}

	@Override
	protected void parseData(JSONObject dataMap) {
		final JSONObject data = (JSONObject) dataMap.get("data");
		// Only the key's presence is checked here. Its value is left to the deserialised
		// UpdateInfo.
		if (data != null && data.containsKey("hasNewVersion")) {
			final String dataJson = data.toString();
			if (dataJson != null) {
				setUpdateInfo((UpdateInfo) JsonUtils.fromJson(
						new UpdateInfoTypeToken(this), dataJson));
			}
		}
	}

}
