/**
 * Stand-in for the Baidu map SDK's MKSearch: there is no search server here, so a route search
 * answers with a straight line from the start node to the end node (city names are not used), and
 * reverse geocoding always fails. Answers arrive later on the main thread, as with the real service.
 */
package com.baidu.mapapi.search;

import android.os.Handler;
import android.os.Looper;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MKSearch {
	/** Error code for a search that found nothing. */
	private static final int ERROR_RESULT_NOT_FOUND = 4;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private MKSearchListener listener;

	public MKSearch() {
	}

	public boolean init(MKSearchListener listener) {
		this.listener = listener;
		return listener != null;
	}

	public int drivingSearch(String startCity, MKPlanNode start, String endCity, MKPlanNode end) {
		final MKSearchListener l = listener;
		if (l == null) {
			return -1;
		}
		final MKDrivingRouteResult res = hasPoint(start) && hasPoint(end)
				? new MKDrivingRouteResult(start, new MKRoutePlan(line(start, end)))
				: null;
		handler.post(() -> l.onGetDrivingRouteResult(res, res == null ? ERROR_RESULT_NOT_FOUND : 0));
		return 0;
	}

	public int walkingSearch(String startCity, MKPlanNode start, String endCity, MKPlanNode end) {
		final MKSearchListener l = listener;
		if (l == null) {
			return -1;
		}
		final MKWalkingRouteResult res = hasPoint(start) && hasPoint(end)
				? new MKWalkingRouteResult(start, new MKRoutePlan(line(start, end)))
				: null;
		handler.post(() -> l.onGetWalkingRouteResult(res, res == null ? ERROR_RESULT_NOT_FOUND : 0));
		return 0;
	}

	public int transitSearch(String city, MKPlanNode start, MKPlanNode end) {
		final MKSearchListener l = listener;
		if (l == null) {
			return -1;
		}
		final MKTransitRouteResult res = hasPoint(start) && hasPoint(end)
				? new MKTransitRouteResult(start, new MKTransitRoutePlan(line(start, end)))
				: null;
		handler.post(() -> l.onGetTransitRouteResult(res, res == null ? ERROR_RESULT_NOT_FOUND : 0));
		return 0;
	}

	/** There is no geocoder here, so the answer is always "not found". */
	public int reverseGeocode(GeoPoint point) {
		final MKSearchListener l = listener;
		if (l == null) {
			return -1;
		}
		handler.post(() -> l.onGetAddrResult(null, ERROR_RESULT_NOT_FOUND));
		return 0;
	}

	private static boolean hasPoint(MKPlanNode node) {
		return node != null && node.pt != null;
	}

	private static MKRoute line(MKPlanNode start, MKPlanNode end) {
		return new MKRoute(start.pt, end.pt);
	}
}
