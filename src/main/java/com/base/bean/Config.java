/*
 * Plain holder for a client id, app id, guide page count and interface URL. It is built empty or
 * with all four at once and has getters, setters and a toString that lists every field.
 * BaseActivity gets it from the application and caches it.
 */
package com.base.bean;

public class Config {
	private String cId;
	private String appId;
	private int guidePageNumber;
	private String interfaceUrl;

	public Config() {
	}

	public Config(String cId, String appId, int guidePageNumber,
			String interfaceUrl) {
		super();
		this.cId = cId;
		this.appId = appId;
		this.guidePageNumber = guidePageNumber;
		this.interfaceUrl = interfaceUrl;
	}

	public String getAppId() {
		return appId;
	}

	public int getGuidePageNumber() {
		return guidePageNumber;
	}

	public String getInterfaceUrl() {
		return interfaceUrl;
	}

	public String getcId() {
		return cId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setGuidePageNumber(int guidePageNumber) {
		this.guidePageNumber = guidePageNumber;
	}

	public void setInterfaceUrl(String interfaceUrl) {
		this.interfaceUrl = interfaceUrl;
	}

	public void setcId(String cId) {
		this.cId = cId;
	}

	@Override
	public String toString() {
		return "Config [cId=" + cId + ", appId=" + appId
				+ ", guidePageNumber=" + guidePageNumber + ", interfaceUrl="
				+ interfaceUrl + "]";
	}

}
