/**
 * Stand-in for the Umeng social SDK's SocializeConfig: a plain stand-in for a sign-in service.
 * No single-sign-on handler is ever registered in this app, so lookups find none.
 */
package com.umeng.socialize.controller;

import java.util.HashMap;
import java.util.Map;

public class SocializeConfig {
	private final Map<Integer, UMSsoHandler> ssoHandlers = new HashMap<Integer, UMSsoHandler>();

	SocializeConfig() {
	}

	public UMSsoHandler getSsoHandler(int requestCode) {
		return ssoHandlers.get(requestCode);
	}
}
