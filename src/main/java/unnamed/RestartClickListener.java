/*
 * Dialog button handler that closes the dialog, finishes every activity through AppManager, then
 * asks AppManager to restart with the stored context, in that order.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

final class RestartClickListener implements
		DialogInterface.OnClickListener {

	final Context context;

	RestartClickListener(Context context) {
		this.context = context;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		AppManager.getInstance().finishAll();
		AppManager.getInstance().restart(context);
	}

}
