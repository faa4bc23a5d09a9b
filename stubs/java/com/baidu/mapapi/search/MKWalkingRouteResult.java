/** Stand-in for the Baidu map SDK's MKWalkingRouteResult: the walking plans found from a start node. */
package com.baidu.mapapi.search;

public class MKWalkingRouteResult extends MKRouteResult<MKRoutePlan> {

	MKWalkingRouteResult(MKPlanNode start, MKRoutePlan plan) {
		super(start, plan);
	}
}
