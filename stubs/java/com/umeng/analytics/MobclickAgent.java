/** Stand-in for the Umeng analytics SDK's MobclickAgent: nothing is sent anywhere; each event is logged. */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
	private static final String TAG = "MobclickAgent";

	public static void onResume(Context context) {
		Log.d(TAG, context.getClass().getName() + " onResume");
	}

	public static void onPause(Context context) {
		Log.d(TAG, context.getClass().getName() + " onPause");
	}
}
