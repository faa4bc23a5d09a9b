/*
 * Reads one of two shapes from the response's "data" object. One is a page with a "result" array
 * and optional total and areaId, which fills branchList. The other is a single branch object,
 * which fills branch. Only the field for the shape seen is set.
 */
package unnamed;

import android.text.TextUtils;

import com.base.bean.Branch;

import org.json.simple.JSONObject;

import java.util.List;

public class BranchResponse extends BaseResponse {

	private Branch branch;
	private long total;
	private long areaId;

	private List<Branch> branchList;

	public Branch getBranch() {
		return branch;
	}

	public void setBranch(Branch branch) {
		this.branch = branch;
	}

	@Override
	protected void parseData(JSONObject dataMap) {
		final JSONObject data = (JSONObject) dataMap.get("data");
		if (data != null) {
			// Whether "result" is present is the only thing that picks the list shape.
			if (data.containsKey("result")) {
				final String dataResultJson = data.get("result").toString();
				if (!TextUtils.isEmpty(dataResultJson)) {
					setBranchList((List<Branch>) JsonUtils.fromJson(
							new BranchListTypeToken(this), dataResultJson));
				}
				
				if (data.containsKey("total")) {
					// json-simple reads whole numbers as Long, so this cast holds when total is
					// numeric.
					this.total  = ((Long)data.get("total")).longValue();
				}
				
				if (data.containsKey("areaId")) {
					// A non-numeric areaId is logged and stored as -1. If the key is absent,
					// areaId keeps its default of 0.
					try{
						this.areaId = ((Long)data.get("areaId")).longValue();
					}catch(Exception e) {
						e.printStackTrace();
						this.areaId=-1;
					}
				}

			} else {
				final String dataJson = data.toString();
				if (!TextUtils.isEmpty(dataJson)) {
					setBranch((Branch) JsonUtils
							.fromJson(new BranchTypeToken(this), dataJson));
				}
			}

		}

	}

	public List<Branch> getBranchList() {
		return branchList;
	}

	public void setBranchList(List<Branch> branchList) {
		this.branchList = branchList;
	}

}
