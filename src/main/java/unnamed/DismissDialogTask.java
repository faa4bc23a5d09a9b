/*
 * Runs as a timeout: if the progress dialog is still showing, it dismisses it and shows a
 * route-query timeout message; otherwise it does nothing.
 */
package unnamed;

import com.base.activity.BranchMapActivity;

public class DismissDialogTask implements Runnable {
	final BranchMapActivity activity;
	
	public DismissDialogTask(BranchMapActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void run() {
		if(BranchMapActivity.getProgressDialog(activity).isShowing()){
			BranchMapActivity.getProgressDialog(activity).dismiss();
			BranchMapActivity.showMessage(activity, "查询路径导航信息超时");
		}
	}

}
