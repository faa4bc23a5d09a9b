/*
 * Opens the dialer prefilled from a tel: URI without placing the call.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * 打开拨号界面
 */
public class PhoneDialer {

	public static void dial(Activity activity, String url) {
		activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
	}
}
