/** Stand-in for the Baidu map SDK's MKDrivingRouteResult: the driving plans found from a start node. */
package com.baidu.mapapi.search;

public class MKDrivingRouteResult extends MKRouteResult<MKRoutePlan> {

	MKDrivingRouteResult(MKPlanNode start, MKRoutePlan plan) {
		super(start, plan);
	}
}
