/** Stand-in for the Baidu map SDK's MKTransitRoutePlan: one transit plan and its route. */
package com.baidu.mapapi.search;

public class MKTransitRoutePlan {
	private final MKRoute route;

	MKTransitRoutePlan(MKRoute route) {
		this.route = route;
	}

	public MKRoute getRoute() {
		return route;
	}
}
