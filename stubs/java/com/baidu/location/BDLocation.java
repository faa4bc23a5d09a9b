/** Stand-in for the Baidu location SDK's BDLocation: one location fix. */
package com.baidu.location;

public class BDLocation {
	private final double latitude;
	private final double longitude;
	private final float radius;
	private final float direction;
	private final String city;

	public BDLocation(double latitude, double longitude, float radius, float direction, String city) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.radius = radius;
		this.direction = direction;
		this.city = city;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	/** Accuracy radius in metres. */
	public float getRadius() {
		return radius;
	}

	/** Direction of travel in degrees (the SDK spells it "Derect"). */
	public float getDerect() {
		return direction;
	}

	public String getCity() {
		return city;
	}
}
