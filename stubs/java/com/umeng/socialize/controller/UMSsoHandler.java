/** Stand-in for the Umeng social SDK's UMSsoHandler: receives the result of a single-sign-on activity. */
package com.umeng.socialize.controller;

import android.content.Intent;

public interface UMSsoHandler {
	void authorizeCallBack(int requestCode, int resultCode, Intent data);
}
