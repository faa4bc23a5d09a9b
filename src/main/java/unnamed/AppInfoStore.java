/*
 * Keeps a copy of the last AppInfo in a private preferences file and saves or loads its five
 * string fields under fixed keys. Both methods open the same named file, so their key lists must
 * stay in step.
 */
package unnamed;

import android.content.Context;

import com.base.bean.AppInfo;

public class AppInfoStore {

	public static AppInfo loadLastAppInfo(Context context) {
		PreferenceHelper preferenceHelper = new PreferenceHelper(context, "chain_last_appinfo");
		// The result is never null, and any key never written reads back as an empty string, for
		// example on the first run.
		AppInfo lastAppInfo = new AppInfo();
		lastAppInfo.setName(preferenceHelper.getString("name", ""));
		lastAppInfo.setQRCodeUrl(preferenceHelper.getString("qrCodeUrl", ""));
		lastAppInfo.setDownloadUrl(preferenceHelper.getString("downloadUrl", ""));
		lastAppInfo.setDescription(preferenceHelper.getString("description", ""));
		lastAppInfo.setDateCreated(preferenceHelper.getString("dateCreated", ""));
		return lastAppInfo;
	}

	/**
	 * Each putString commits on its own, so the five fields are written as five separate commits,
	 * not one.
	 */
	public static void saveLastAppInfo(Context context, AppInfo lastAppInfo) {
		PreferenceHelper preferenceHelper = new PreferenceHelper(context, "chain_last_appinfo");
		preferenceHelper.putString("name", lastAppInfo.getName());
		preferenceHelper.putString("qrCodeUrl", lastAppInfo.getQRCodeUrl());
		preferenceHelper.putString("downloadUrl", lastAppInfo.getDownloadUrl());
		preferenceHelper.putString("description", lastAppInfo.getDescription());
		preferenceHelper.putString("dateCreated", lastAppInfo.getDateCreated());
	}
}
