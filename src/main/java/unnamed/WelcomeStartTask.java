/*
 * Runnable that hands the welcome screen on to its next step via WelcomeActivity.navigateNext.
 */
package unnamed;

import com.base.activity.WelcomeActivity;

public class WelcomeStartTask implements Runnable {
	final WelcomeActivity activity;
	
	public WelcomeStartTask(WelcomeActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void run() {
		WelcomeActivity.navigateNext(activity);
	}

}
