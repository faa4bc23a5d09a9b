/** Stand-in for the Baidu map SDK's ItemizedOverlay: keeps the items populate() collects; it draws nothing. */
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemizedOverlay<Item extends OverlayItem> extends Overlay {
	private final List<Item> items = new ArrayList<Item>();

	public ItemizedOverlay(Drawable marker) {
	}

	protected final void populate() {
		items.clear();
		int n = size();
		for (int i = 0; i < n; i++) {
			items.add(createItem(i));
		}
	}

	protected abstract Item createItem(int i);

	public abstract int size();

	protected boolean onTap(int index) {
		return false;
	}

	public boolean onTap(GeoPoint point, MapView mapView) {
		return false;
	}
}
