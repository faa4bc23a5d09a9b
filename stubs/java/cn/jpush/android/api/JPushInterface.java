/** Stand-in for the JPush SDK's JPushInterface: the push service can't be reached here, so init only logs. */
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
	public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
	public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

	public static void init(Context context) {
		Log.d("JPushInterface", "push initialised for " + context.getPackageName());
	}
}
