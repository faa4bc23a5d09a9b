/** Stand-in base of the Baidu map SDK's route search results: the plans found from a start node. */
package com.baidu.mapapi.search;

import java.util.ArrayList;
import java.util.List;

class MKRouteResult<P> {
	private final MKPlanNode start;
	private final List<P> plans = new ArrayList<P>();

	MKRouteResult(MKPlanNode start, P plan) {
		this.start = start;
		plans.add(plan);
	}

	public P getPlan(int i) {
		return plans.get(i);
	}

	public MKPlanNode getStart() {
		return start;
	}
}
