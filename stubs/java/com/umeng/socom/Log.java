/** Stand-in for the Umeng SDK's log helper: passes messages on to android.util.Log. */
package com.umeng.socom;

public class Log {
	public static void e(String tag, String msg) {
		android.util.Log.e(tag, msg);
	}
}
