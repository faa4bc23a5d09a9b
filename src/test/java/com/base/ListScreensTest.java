/*
 * Robolectric tests for the web list screen and the web detail screen, both started with a url
 * extra. They drive each screen's WebViewClient and WebChromeClient by hand and check which
 * intents follow, how the logo and back button behave, and how full-screen custom views and
 * geolocation prompts are handled.
 */
package com.base;

import static com.base.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.base.activity.ListDetailActivity;
import com.base.activity.ListShowActivity;
import com.base.activity.SearchBranchActivity;
import com.base.view.HTML5WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** List screen, detail screen, their chrome clients. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
	static final String LIST = "http://127.0.0.1:18080/list?menuId=12";
	static final String HOTEL = "http://example.com/hotel.html";

	/**
	 * Each screen reads its page address from the "url" extra.
	 */
	static <T extends Activity> T start(Class<T> type, String url) {
		return Robolectric.buildActivity(type, new Intent().putExtra("url", url)).setup().get();
	}

	static void assertVolumeKeyKeepsScreen(Activity screen) {
		// A volume key must leave the screen open.
		screen.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertFalse(screen.isFinishing());
	}

	static void assertDials(String tel) {
		// The next started intent must be a dial intent carrying exactly the given tel: URI.
		Intent dial = nextStarted();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals(tel, dial.getDataString());
	}

	@Test
	public void listOpensLinksDialsAndSearchesBranches() {
		ListShowActivity list = start(ListShowActivity.class, LIST);
		HTML5WebView web = ListShowActivity.getWebView(list);
		assertEquals(LIST, shadowOf(web).getLastLoadedUrl());
		WebViewClient client = shadowOf(web).getWebViewClient();

		// A normal link opens the detail screen, which also receives the list address as newUrl.
		assertTrue(client.shouldOverrideUrlLoading(web, HOTEL));
		Intent detail = nextStarted();
		assertEquals(ListDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(HOTEL, detail.getStringExtra("url"));
		assertEquals(LIST, detail.getStringExtra("newUrl"));
		// tel: links are caught and sent to the dialer instead of being loaded.
		assertTrue(client.shouldOverrideUrlLoading(web, "tel:10086"));
		assertDials("tel:10086");

		// The logo opens branch search with the menuId value from the list address.
		list.findViewById(R.id.iv_logo).performClick();
		Intent search = nextStarted();
		assertEquals(SearchBranchActivity.class.getName(), search.getComponent().getClassName());
		assertEquals("12", search.getStringExtra("mUrlParamValue"));
		assertVolumeKeyKeepsScreen(list);
		list.findViewById(R.id.ll_back).performClick();
		assertTrue(list.isFinishing());
	}

	@Test
	public void logoHiddenOnMenu5AndBranchPages() {
		int[] seen = new int[3];
		// menuId 5 and a cid 69 page hide the logo; the upper-case parameter name with value 12
		// keeps it visible.
		String[] urls = {"http://h/list?menuId=5", "http://h/page?cid=69&id=3", "http://h/list?MENUID=12"};
		for (int i = 0; i < 3; i++) {
			seen[i] = start(ListShowActivity.class, urls[i]).findViewById(R.id.iv_logo).getVisibility();
		}
		// Comparing as strings shows all three visibilities at once if one of them is wrong.
		assertEquals(Arrays.toString(new int[] {View.INVISIBLE, View.INVISIBLE, View.VISIBLE}), Arrays.toString(seen));
	}

	@Test
	public void detailReloadsInPlaceDialsAndGoesBack() {
		ListDetailActivity detail = start(ListDetailActivity.class, LIST);
		HTML5WebView web = ListDetailActivity.getWebView(detail);
		assertEquals(LIST, shadowOf(web).getLastLoadedUrl());
		WebViewClient client = shadowOf(web).getWebViewClient();

		// Unlike the list screen, the detail screen loads a link in its own WebView and starts no
		// activity.
		assertTrue(client.shouldOverrideUrlLoading(web, HOTEL));
		assertEquals(HOTEL, shadowOf(web).getLastLoadedUrl());
		assertNull(nextStarted());
		assertTrue(client.shouldOverrideUrlLoading(web, "tel:10086"));
		assertDials("tel:10086");

		assertVolumeKeyKeepsScreen(detail);
		detail.findViewById(R.id.ll_back).performClick();
		assertTrue(detail.isFinishing());
	}

	@Test
	public void chromeClientsSwapCustomViewAndAskForLocation() {
		HTML5WebView[] webs = {ListShowActivity.getWebView(start(ListShowActivity.class, LIST)),
				ListDetailActivity.getWebView(start(ListDetailActivity.class, LIST))};
		for (HTML5WebView web : webs) {
			WebChromeClient chrome = shadowOf(web).getWebChromeClient();
			// The WebView's parent is the container the custom view must be swapped into.
			ViewGroup content = (ViewGroup) web.getParent();
			View video = new View(web.getContext());
			int[] hidden = {0};
			// Showing a custom view puts it in the WebView's place; hiding it puts the WebView
			// back, detaches the video and calls the hide callback exactly once.
			chrome.onShowCustomView(video, () -> hidden[0]++);
			assertTrue(web.isCustomViewShowing());
			assertSame(content, video.getParent());
			web.hideCustomView();
			assertFalse(web.isCustomViewShowing());
			assertSame(content, web.getParent());
			assertNull(video.getParent());
			assertEquals(1, hidden[0]);

			List<String> answers = new ArrayList<>();
			// Positive, negative and a plain cancel (0) are each answered once; the loop idles so
			// that the dialog's handling runs.
			for (int button : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, 0}) {
				chrome.onGeolocationPermissionsShowPrompt("http://h", (o, allow, keep) -> answers.add(o + allow + keep));
				AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
				if (button == 0) {
					dialog.cancel();
				} else {
					dialog.getButton(button).performClick();
				}
				shadowOf(Looper.getMainLooper()).idle();
			}
			// Each answer joins origin, allow and remember: only the positive button grants, and
			// no answer asks to remember.
			assertEquals(Arrays.asList("http://htruefalse", "http://hfalsefalse", "http://hfalsefalse"), answers);
		}
	}
}
