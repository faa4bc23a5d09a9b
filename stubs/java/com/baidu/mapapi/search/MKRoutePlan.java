/** Stand-in for the Baidu map SDK's MKRoutePlan: one driving or walking plan made of routes. */
package com.baidu.mapapi.search;

import java.util.ArrayList;
import java.util.List;

public class MKRoutePlan {
	private final List<MKRoute> routes = new ArrayList<MKRoute>();

	MKRoutePlan(MKRoute route) {
		routes.add(route);
	}

	public MKRoute getRoute(int i) {
		return routes.get(i);
	}
}
