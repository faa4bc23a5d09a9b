/*
 * Checks the start-up path and the main screen under Robolectric. The welcome screen opens the
 * guide on first run and the main screen afterwards, and a left fling on the guide's last page
 * opens the main screen. The main web view loads the root URL and hands link clicks to the list
 * screen, app info is stored and put into the share text, and menu-id parsing keeps its rules.
 * Started activities are read one at a time from the application's queue through
 * TestSupport.nextStarted, and timed switches are reached by idling the main looper for three
 * seconds.
 */
package com.base;

import static com.base.TestSupport.app;
import static com.base.TestSupport.nextStarted;
import static com.base.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;

import com.base.activity.ListShowActivity;
import com.base.activity.MainActivity;
import com.base.activity.UserGuidePageActivity;
import com.base.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import unnamed.ApiUrls;
import unnamed.AppInfoStore;
import unnamed.GuidePageGestureListener;
import unnamed.MainWebViewClient;
import unnamed.UrlParams;

/** Start, main screen, app info, share. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/**
	 * Calls the gesture listener directly, skipping touch dispatch, with a fling from x=300 to
	 * x=100 and a negative x velocity, that is, leftward; the result is whether the listener
	 * consumed it.
	 */
	private static boolean flingLeft(UserGuidePageActivity guide) {
		long now = SystemClock.uptimeMillis();
		return new GuidePageGestureListener(guide).onFling(
				MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 100, 0),
				MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 100, 0), -1000, 0);
	}

	@Test
	public void welcomeShowsGuideOnFirstRunThenMain() {
		// Both launches run in the same test, so whatever the first records about the first run is
		// still present for the second; Robolectric resets application state only between tests.
		Robolectric.buildActivity(WelcomeActivity.class).setup();
		// Three seconds of looper time let the welcome screen's delayed start of the next screen
		// run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(UserGuidePageActivity.class.getName(), nextStarted().getComponent().getClassName());

		Robolectric.buildActivity(WelcomeActivity.class).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void flingOnLastGuidePageOpensMainEvenPastFiveConfiguredPages() {
		// Seven pages are configured, but the adapter count asserted below is 5, so the guide caps
		// itself at five and its last index is 4.
		app().getConfig().setGuidePageNumber(7);
		UserGuidePageActivity guide = Robolectric.buildActivity(UserGuidePageActivity.class).setup().get();
		assertEquals(5, UserGuidePageActivity.getViewPager(guide).getAdapter().getCount());
		// On the first page a left fling is not consumed and starts nothing.
		assertFalse(flingLeft(guide));
		assertNull(nextStarted());

		UserGuidePageActivity.getViewPager(guide).setCurrentItem(4);
		assertTrue(flingLeft(guide));
		assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
	}

	@Test
	public void mainLoadsHomePageAndOpensLinksInListScreen() {
		// setup runs onCreate, which loads the home page and shows the loading dialog.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		WebView webView = MainActivity.getWebView(main);
		assertEquals(ApiUrls.rootUrl, shadowOf(webView).getLastLoadedUrl());
		assertTrue(MainActivity.getLoadingDialog(main).isShowing());

		MainWebViewClient client = (MainWebViewClient) shadowOf(webView).getWebViewClient();
		// Robolectric's WebView loads nothing, so the page-finished callback is called by hand; it
		// closes the loading dialog.
		client.onPageFinished(webView, ApiUrls.rootUrl);
		assertFalse(MainActivity.getLoadingDialog(main).isShowing());

		// Returning true means the web view does not load the link itself; the whole URL travels
		// to the list screen as the "url" extra.
		assertTrue(client.shouldOverrideUrlLoading(webView, "http://127.0.0.1:18080/list?menuId=12"));
		Intent intent = nextStarted();
		assertEquals(ListShowActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("http://127.0.0.1:18080/list?menuId=12", intent.getStringExtra("url"));
	}

	@Test
	public void appInfoIsKeptAndShareSendsItsDownloadUrl() {
		// The backend must run before the main screen is built so that its app-info request gets
		// an answer; waitFor idles the looper until that answer, which arrives on another thread,
		// sets the download URL.
		TestSupport.backend();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		waitFor(() -> app().getDownloadUrl() != null);
		assertEquals("http://127.0.0.1:18080/download/app-1.1.apk", app().getDownloadUrl());
		// The expected values come from the backend's data file, and AppInfoStore reads back what
		// the main screen saved.
		assertEquals("示例公司", AppInfoStore.loadLastAppInfo(main).getName());
		assertEquals(app().getDownloadUrl(), AppInfoStore.loadLastAppInfo(main).getDownloadUrl());

		main.findViewById(R.id.menu_btn).performClick();
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		// The menu button opens a list dialog, and item index 1 is the share entry, which starts a
		// chooser.
		shadowOf(menu).clickOnItem(1);
		Intent chooser = nextStarted();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the actual share intent as EXTRA_INTENT, and its text must contain
		// the download URL.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(app().getDownloadUrl()));
	}

	@Test
	public void menuIdRules() {
		// The key is matched without regard to case (MenuId), and a pair with no '=' such as x is
		// tolerated; a URL with no menu id gives "".
		assertEquals("12", UrlParams.getMenuId("http://h/list.html?cid=69&MenuId=12&x"));
		assertEquals("", UrlParams.getMenuId("http://h/list.html"));
		// A key with no '=' maps to an empty string, not null.
		assertEquals("", UrlParams.parseQueryParams("http://h/?a&b=1").get("a"));
	}
}
