/*
 * Serializable record of one crash: error text, device details (system, manufacturer, model,
 * radio), crash time, the user's email and description, and the path of the log file. Getters and
 * setters are plain and check nothing.
 */
package com.base.bean;

import java.io.Serializable;

/**
 * 崩溃信息,由CrashHandler收集,交给CrashReportActivity发送
 */
public class ExceptionInfo implements Serializable {
	/**
	 * A fixed version ID keeps serialized instances readable as long as the fields stay the same.
	 */
	private static final long serialVersionUID = 1L;
	private String errorMessage;
	private String system;
	private String manufacturer;
	private String model;
	private String radio;
	private long crashTime;
	private String email;
	private String description;
	/**
	 * A file path, not the log text itself.
	 */
	private String crashLogPath;

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getSystem() {
		return system;
	}

	public void setSystem(String system) {
		this.system = system;
	}

	public String getManufacturer() {
		return manufacturer;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	public String getModel() {
		return model;
	}

	public void setModel(String model) {
		this.model = model;
	}

	public String getRadio() {
		return radio;
	}

	public void setRadio(String radio) {
		this.radio = radio;
	}

	public long getCrashTime() {
		return crashTime;
	}

	public void setCrashTime(long crashTime) {
		this.crashTime = crashTime;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCrashLogPath() {
		return crashLogPath;
	}

	public void setCrashLogPath(String crashLogPath) {
		this.crashLogPath = crashLogPath;
	}
}
