/*
 * Listens for push broadcasts and acts only on the notification-opened action. For that action it
 * logs the extra JSON string and reads its objectType and objectId; any other action is logged as
 * unhandled.
 */
package com.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import org.json.JSONObject;

public class PushReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		String action = intent.getAction();
		if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(action)) {
			String s = bundle == null ? null : bundle.getString(JPushInterface.EXTRA_EXTRA);
			Log.v("push", String.valueOf(s));
			getObjectType(s);
			getObjectId(s);
		} else {
			Log.d("PushReceiver", "Unhandled intent - " + action);
		}
	}

	/**
	 * Returns "" when the string is null, is not JSON, or lacks objectType; the exception is
	 * printed.
	 */
	private String getObjectType(String s) {
		String objectType = "";
		try {
			objectType = new JSONObject(s).getString("objectType");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return objectType;
	}

	/**
	 * Returns 0 in the same failure cases, without logging anything.
	 */
	private long getObjectId(String s) {
		long objectId = 0L;
		try {
			objectId = new JSONObject(s).getLong("objectId");
		} catch (Exception e) {
		}
		return objectId;
	}
}
