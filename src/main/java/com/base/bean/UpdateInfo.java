/*
 * Read-only update-check result: a new-version flag, version name, download URL and description.
 * MainActivity offers an update only when the flag is set and the URL is non-empty.
 */
package com.base.bean;

/**
 * 版本更新信息
 */
public class UpdateInfo {
	private boolean hasNewVersion;
	private String version;
	private String downloadUrl;
	private String description;

	public boolean hasNewVersion() {
		return hasNewVersion;
	}

	public String getVersion() {
		return version;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public String getDescription() {
		return description;
	}
}
