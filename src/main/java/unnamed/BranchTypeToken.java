/*
 * Captures the Branch type for JsonUtils.fromJson when BranchResponse parses a single branch
 * object.
 */
package unnamed;

import com.base.bean.Branch;
import com.google.gson.reflect.TypeToken;

class BranchTypeToken extends TypeToken<Branch> {
	final BranchResponse owner;

	BranchTypeToken(BranchResponse owner) {
		super();
		this.owner = owner;
	}
}
