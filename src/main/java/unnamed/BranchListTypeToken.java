/*
 * Captures the generic List<Branch> type, which a class literal cannot express, for
 * JsonUtils.fromJson in BranchResponse.
 */
package unnamed;

import com.base.bean.Branch;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class BranchListTypeToken extends TypeToken<List<Branch>> {
	final BranchResponse owner;

	BranchListTypeToken(BranchResponse owner) {
		super();
		this.owner = owner;
	}
}
