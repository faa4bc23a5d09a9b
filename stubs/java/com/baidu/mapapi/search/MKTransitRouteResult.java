/** Stand-in for the Baidu map SDK's MKTransitRouteResult: the transit plans found from a start node. */
package com.baidu.mapapi.search;

public class MKTransitRouteResult extends MKRouteResult<MKTransitRoutePlan> {

	MKTransitRouteResult(MKPlanNode start, MKTransitRoutePlan plan) {
		super(start, plan);
	}
}
