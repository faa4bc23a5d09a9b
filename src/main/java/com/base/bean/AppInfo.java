/*
 * Plain holder for app information: name, QR code URL, download URL, description and creation date
 * as strings, each with a getter and setter that do no checks.
 */
package com.base.bean;

/**
 * 应用信息
 */
public class AppInfo {
	private String name;
	private String qrCodeUrl;
	private String downloadUrl;
	private String description;
	/**
	 * Kept as a string; nothing here parses it as a date.
	 */
	private String dateCreated;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getQRCodeUrl() {
		return qrCodeUrl;
	}

	public void setQRCodeUrl(String qrCodeUrl) {
		this.qrCodeUrl = qrCodeUrl;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDateCreated() {
		return dateCreated;
	}

	public void setDateCreated(String dateCreated) {
		this.dateCreated = dateCreated;
	}
}
