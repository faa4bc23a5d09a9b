/** Stand-in for the Umeng social SDK's UMSocialService: holds its one SocializeConfig. */
package com.umeng.socialize.controller;

public class UMSocialService {
	private final SocializeConfig config = new SocializeConfig();

	UMSocialService() {
	}

	public SocializeConfig getConfig() {
		return config;
	}
}
