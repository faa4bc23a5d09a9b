/** Stand-in for the Baidu map SDK's PopupOverlay: knows whether the popup shows; it draws nothing. */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class PopupOverlay extends Overlay {
	private final MapView mapView;
	private boolean showing;

	public PopupOverlay(MapView mapView, Object clickListener) {
		this.mapView = mapView;
	}

	public void showPopup(Bitmap[] bitmaps, GeoPoint point, int yOffset) {
		showing = true;
		refreshMap();
	}

	public void hidePop() {
		showing = false;
		refreshMap();
	}

	public boolean isShowing() {
		return showing;
	}

	private void refreshMap() {
		if (mapView != null) {
			mapView.invalidate();
		}
	}
}
