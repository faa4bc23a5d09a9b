/** Stand-in for the Baidu map SDK's MyLocationOverlay: keeps the latest location data; it draws nothing. */
package com.baidu.mapapi.map;

public class MyLocationOverlay extends Overlay {
	private LocationData data;

	public MyLocationOverlay(MapView mapView) {
	}

	public void setData(LocationData data) {
		this.data = data;
	}
}
