package com.base.bean;

public class Config {
	private String cId;
	private String appId;
	private int guidePageNumber;
	private String interfaceUtl;

	public Config() {
	}

	public Config(String cId, String appId, int guidePageNumber,
			String interfaceUtl) {
		super();
		this.cId = cId;
		this.appId = appId;
		this.guidePageNumber = guidePageNumber;
		this.interfaceUtl = interfaceUtl;
	}

	public String getAppId() {
		return appId;
	}

	public int getGuidePageNumber() {
		return guidePageNumber;
	}

	public String getInterfaceUtl() {
		return interfaceUtl;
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

	public void setInterfaceUtl(String interfaceUtl) {
		this.interfaceUtl = interfaceUtl;
	}

	public void setcId(String cId) {
		this.cId = cId;
	}

	@Override
	public String toString() {
		return "Config [cId=" + cId + ", appId=" + appId
				+ ", guidePageNumber=" + guidePageNumber + ", interfaceUtl="
				+ interfaceUtl + "]";
	}

}
