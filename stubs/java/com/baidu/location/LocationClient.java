/**
 * Stand-in for the Baidu location SDK's LocationClient: takes the device's last known fix from
 * Android's LocationManager and hands it to the registered listeners on the main thread. There is
 * no geocoder, so the city is always null.
 */
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
	private static final String[] PROVIDERS = { "gps", "network", "passive" };

	private final Context context;
	private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private boolean started;

	public LocationClient(Context context) {
		this.context = context;
	}

	public void registerLocationListener(BDLocationListener listener) {
		if (listener != null && !listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	public void start() {
		started = true;
		requestLocation();
	}

	public void stop() {
		started = false;
		handler.removeCallbacksAndMessages(null);
	}

	/** Posts the newest last-known fix (or null when there is none); returns 0 if started, 1 otherwise. */
	public int requestLocation() {
		if (!started) {
			return 1;
		}
		Location fix = lastKnownFix();
		final BDLocation location = fix == null ? null
				: new BDLocation(fix.getLatitude(), fix.getLongitude(), fix.getAccuracy(), fix.getBearing(), null);
		final List<BDLocationListener> targets = new ArrayList<BDLocationListener>(listeners);
		handler.post(() -> {
			if (!started) {
				return;
			}
			for (BDLocationListener listener : targets) {
				listener.onReceiveLocation(location);
			}
		});
		return 0;
	}

	private Location lastKnownFix() {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		if (manager == null) {
			return null;
		}
		Location newest = null;
		for (String provider : PROVIDERS) {
			Location fix;
			try {
				fix = manager.getLastKnownLocation(provider);
			} catch (SecurityException | IllegalArgumentException e) {
				continue;
			}
			if (fix != null && (newest == null || fix.getTime() > newest.getTime())) {
				newest = fix;
			}
		}
		return newest;
	}
}
