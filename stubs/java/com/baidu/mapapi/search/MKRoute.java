/** Stand-in for the Baidu map SDK's MKRoute: a straight line from a start point to an end point. */
package com.baidu.mapapi.search;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;

public class MKRoute {
	private final GeoPoint start;
	private final GeoPoint end;

	MKRoute(GeoPoint start, GeoPoint end) {
		this.start = start;
		this.end = end;
	}

	/** The route's points in order, start then end. */
	public ArrayList<GeoPoint> getPoints() {
		ArrayList<GeoPoint> points = new ArrayList<GeoPoint>();
		points.add(start);
		points.add(end);
		return points;
	}
}
