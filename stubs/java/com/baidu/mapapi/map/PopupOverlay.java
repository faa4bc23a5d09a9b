/** Stand-in for the Baidu map SDK's PopupOverlay: keeps the popup's bitmaps, point and offset while shown; it draws nothing. */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class PopupOverlay extends Overlay {
	private final MapView mapView;
	private final Object clickListener;
	private Bitmap[] bitmaps;
	private GeoPoint point;
	private int yOffset;
	private boolean showing;

	public PopupOverlay(MapView mapView, Object clickListener) {
		this.mapView = mapView;
		this.clickListener = clickListener;
	}

	public void showPopup(Bitmap[] bitmaps, GeoPoint point, int yOffset) {
		this.bitmaps = bitmaps;
		this.point = point;
		this.yOffset = yOffset;
		showing = true;
		refreshMap();
	}

	public void hidePop() {
		bitmaps = null;
		point = null;
		yOffset = 0;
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
