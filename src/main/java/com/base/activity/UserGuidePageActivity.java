/*
 * Guide screen: a ViewPager shows as many GuidePagerAdapter pages as
 * getConfig().getGuidePageNumber() gives. Every touch is also fed to a GestureDetector built with
 * GuidePageGestureListener, which is given this activity. The static accessors expose the pager
 * and the MainActivity class to code outside.
 */
package com.base.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.base.R;
import com.base.base.BaseActivity;

import unnamed.GuidePageGestureListener;
import unnamed.GuidePagerAdapter;

/**
 * 引导页: 在最后一页向左滑动进入主界面
 */
public class UserGuidePageActivity extends BaseActivity {
	private ViewPager viewPager;
	private GestureDetector gestureDetector;

	public static ViewPager getViewPager(UserGuidePageActivity activity) {
		return activity.viewPager;
	}

	public static Class<?> getMainClass(UserGuidePageActivity activity) {
		// Always returns MainActivity.class.
		return MainActivity.class;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guide);
		initAll();
	}

	@Override
	public void initData() {
	}

	@Override
	public void initViews() {
		viewPager = (ViewPager) findViewById(R.id.guidepage_view);
	}

	@Override
	public void initListeners() {
		gestureDetector = new GestureDetector(this, new GuidePageGestureListener(this));
	}

	@Override
	public void initEvents() {
		// The page count comes from the loaded config.
		viewPager.setAdapter(new GuidePagerAdapter(getSupportFragmentManager(),
				getConfig().getGuidePageNumber(), ""));
	}

	@Override
	public void initOthers() {
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Each touch goes to the detector first and then to normal dispatch, so the pager still
		// swipes while the detector sees the same events; the detector's result is ignored.
		gestureDetector.onTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}
}
