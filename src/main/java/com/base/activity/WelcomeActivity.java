/*
 * Splash screen: initEvents posts a WelcomeStartTask to run 2000 ms later. navigateNext opens the
 * guide on the first run when the config has guide pages and the main screen otherwise, then
 * finishes this screen.
 */
package com.base.activity;

import android.os.Bundle;

import com.base.R;
import com.base.base.BaseActivity;

import unnamed.WelcomeStartTask;

/**
 * 欢迎界面: 显示启动图片,稍后首次运行进入引导页,否则进入主界面
 */
public class WelcomeActivity extends BaseActivity {

	public static void navigateNext(WelcomeActivity activity) {
		// Does nothing if the screen is already closing, for example when the user backed out
		// during the delay.
		if (activity.isFinishing()) {
			return;
		}
		boolean firstRun = activity.prefs.getBoolean("first_run", true);
		// first_run defaults to true and is cleared only when the guide actually opens. With 0
		// guide pages it therefore stays true, and pages added to the config later are still shown
		// once.
		if (firstRun && activity.getConfig().getGuidePageNumber() > 0) {
			activity.prefs.putBoolean("first_run", false);
			activity.openActivity(UserGuidePageActivity.class);
		} else {
			activity.openActivity(MainActivity.class);
		}
		activity.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_welcome);
		initAll();
	}

	@Override
	public void initData() {
	}

	@Override
	public void initViews() {
	}

	@Override
	public void initListeners() {
	}

	@Override
	public void initEvents() {
		handler.postDelayed(new WelcomeStartTask(this), 2000);
	}

	@Override
	public void initOthers() {
	}

	@Override
	protected void onDestroy() {
		// Removes the pending start task so that leaving early does not open another screen.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
}
