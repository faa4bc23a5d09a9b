package unnamed;

import com.base.bean.UpdateInfo;

public class UpdateResponse extends BaseResponse {

	private UpdateInfo updateInfo;

	public UpdateInfo getUpdateInfo() {
		return updateInfo;
	}

	public void setUpdateInfo(UpdateInfo updateInfo) {
		this.updateInfo = updateInfo;
	}

	@Override
	protected void parseData(ResponseMap dataMap) {
		final ResponseMap data = (ResponseMap) dataMap.get("data");
		if (data != null && data.containsKey("hasNewVersion")) {
			final String dataJson = data.toString();
			if (dataJson != null) {
				setUpdateInfo((UpdateInfo) JsonUtils.fromJson(
						new UpdateInfoTypeToken(this), dataJson));
			}
		}
	}

}
