/** Stand-in for the Baidu map SDK's RouteOverlay: works out a route's latitude/longitude spans; it draws nothing. */
package com.baidu.mapapi.map;

import android.app.Activity;

import com.baidu.mapapi.search.MKRoute;
import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.List;

public class RouteOverlay extends Overlay {
	private int latSpanE6;
	private int lonSpanE6;

	/**
	 * Both arguments are ignored, so this stub holds no map view, unlike the SDK's RouteOverlay,
	 * which draws the route on it.
	 */
	public RouteOverlay(Activity activity, MapView mapView) {
	}

	public void setData(MKRoute route) {
		latSpanE6 = 0;
		lonSpanE6 = 0;
		if (route == null) {
			return;
		}
		int minLat = Integer.MAX_VALUE;
		int maxLat = Integer.MIN_VALUE;
		int minLon = Integer.MAX_VALUE;
		int maxLon = Integer.MIN_VALUE;
		List<GeoPoint> points = route.getPoints();
		for (GeoPoint p : points) {
			if (p == null) {
				continue;
			}
			minLat = Math.min(minLat, p.getLatitudeE6());
			maxLat = Math.max(maxLat, p.getLatitudeE6());
			minLon = Math.min(minLon, p.getLongitudeE6());
			maxLon = Math.max(maxLon, p.getLongitudeE6());
		}
		if (minLat <= maxLat) {
			latSpanE6 = maxLat - minLat;
			lonSpanE6 = maxLon - minLon;
		}
	}

	public int getLatSpanE6() {
		return latSpanE6;
	}

	public int getLonSpanE6() {
		return lonSpanE6;
	}
}
