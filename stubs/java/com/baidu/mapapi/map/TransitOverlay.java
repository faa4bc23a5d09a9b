/** Stand-in for the Baidu map SDK's TransitOverlay: keeps a transit plan's route and its spans; it draws nothing. */
package com.baidu.mapapi.map;

import android.app.Activity;

import com.baidu.mapapi.search.MKTransitRoutePlan;

public class TransitOverlay extends RouteOverlay {
	public TransitOverlay(Activity activity, MapView mapView) {
		super(activity, mapView);
	}

	public void setData(MKTransitRoutePlan plan) {
		setData(plan == null ? null : plan.getRoute());
	}
}
