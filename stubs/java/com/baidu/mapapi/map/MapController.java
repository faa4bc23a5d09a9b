/**
 * Stand-in for the Baidu map SDK's MapController: keeps the map's centre and zoom level in fields
 * and redraws the view when they change; there is no map to move.
 */
package com.baidu.mapapi.map;

import android.os.Message;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class MapController {
	private static final int MIN_ZOOM = 3;
	private static final int MAX_ZOOM = 19;
	/** Span in microdegrees visible at zoom level 1; each level up halves it. */
	private static final int SPAN_AT_LEVEL_1 = 360000000;

	private final MapView mapView;
	private GeoPoint center;
	private int zoomLevel = 12;

	MapController(MapView mapView) {
		this.mapView = mapView;
	}

	public void animateTo(GeoPoint point) {
		setCenter(point);
	}

	public void animateTo(GeoPoint point, Message message) {
		setCenter(point);
		if (message != null && message.getTarget() != null) {
			message.sendToTarget();
		}
	}

	public void setCenter(GeoPoint point) {
		center = point;
		mapView.invalidate();
	}

	public void setZoom(int level) {
		zoomLevel = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, level));
		mapView.invalidate();
	}

	/** Picks the largest zoom level whose visible span still covers both given spans. */
	public void zoomToSpan(int latSpanE6, int lonSpanE6) {
		int needed = Math.max(Math.abs(latSpanE6), Math.abs(lonSpanE6));
		int level = MIN_ZOOM;
		for (int z = MAX_ZOOM; z >= MIN_ZOOM; z--) {
			if ((SPAN_AT_LEVEL_1 >> (z - 1)) >= needed) {
				level = z;
				break;
			}
		}
		setZoom(level);
	}

	public GeoPoint getCenter() {
		return center;
	}
}
