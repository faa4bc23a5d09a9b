/*
 * Serializable branch record passed between screens in intent extras: name, address, page URL and
 * coordinates.
 */
package com.base.bean;

import java.io.Serializable;

/**
 * 网点信息
 */
public class Branch implements Serializable {
	private static final long serialVersionUID = 1L;
	private String name;
	private String address;
	private String url;
	/**
	 * In degrees; BranchMapActivity multiplies by 1e6 to build microdegree GeoPoints.
	 */
	private double latitude;
	private double longitude;

	public String getName() {
		return name;
	}

	public String getAddress() {
		return address;
	}

	public String getUrl() {
		return url;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}
}
