package com.base;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.activity.UserGuidePageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/**
 * The start example (not part of the test run): starts the backend stand-in, launches the app as
 * Android's launcher would and follows each screen it starts, printing its name and visible texts.
 * Run: mvn -B test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

	@Test
	public void start() throws Exception {
		TestSupport.backend();
		// The entry activity is resolved through the package manager, so whatever the manifest
		// marks as MAIN/LAUNCHER is started; get(0) throws if nothing matches.
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.base");
		ResolveInfo launcher = TestSupport.app().getPackageManager().queryIntentActivities(launch, 0).get(0);
		// show reads getComponent(), which stays null without an explicit class name; NEW_TASK
		// matches how a launcher starts an app.
		launch.setClassName("com.base", launcher.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		Activity screen = show(launch);
		while (screen != null) {
			if (screen instanceof UserGuidePageActivity) {
				UserGuidePageActivity guide = (UserGuidePageActivity) screen;
				// With a five-page adapter, for example, pages is 5 and the next line selects
				// index 4, the last page.
				int pages = UserGuidePageActivity.getViewPager(guide).getAdapter().getCount();
				System.out.println("  guide pages: " + pages + "; the user swipes to the last and on to the left");
				UserGuidePageActivity.getViewPager(guide).setCurrentItem(pages - 1);
				long now = SystemClock.uptimeMillis();
				// These three events share one down time and form a single drag on row y=300, from
				// x=400 to x=100 over 100 ms, which is a leftward swipe.
				guide.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 400, 300, 0));
				guide.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 250, 300, 0));
				guide.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100, 300, 0));
			}
			// The main looper is paused under Robolectric, so its clock must be moved on three
			// seconds for delayed posts, such as a timed switch to the next screen, to run.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
			// Each call removes the oldest started intent, and null ends the loop once a screen
			// starts nothing within those three seconds.
			Intent next = TestSupport.nextStarted();
			screen = next == null ? null : show(next);
		}
		// the main screen's requests: app info and the update check
		TestSupport.waitFor(() -> TestSupport.app().getDownloadUrl() != null);
		// The update check is not waited on, so this half-second plus an idle gives its answer
		// time to come back and post a dialog before the check below.
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("app info: download URL " + TestSupport.app().getDownloadUrl());
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("dialog: " + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
		}
	}

	/**
	 * Class.forName needs an explicit component, so an intent started without one fails here;
	 * setup runs the lifecycle through to a visible, resumed activity before the tree is printed.
	 */
	private static Activity show(Intent intent) throws Exception {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		System.out.println("screen: " + type.getSimpleName());
		print(activity.getWindow().getDecorView());
		return activity;
	}

	/**
	 * Walks the tree depth first, and a view that is not VISIBLE hides its whole subtree; a
	 * TextView with empty text matches no branch and prints nothing.
	 */
	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  text: " + ((TextView) view).getText());
		} else if (view instanceof ImageView) {
			System.out.println("  picture");
		} else if (view instanceof WebView) {
			System.out.println("  web page: " + shadowOf((WebView) view).getLastLoadedUrl());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
