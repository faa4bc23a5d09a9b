/*
 * Robolectric tests for finding branches by text, for the branch web page, and for the branch map
 * with its route searches. Search tests run against the backend from TestSupport.backend() and
 * wait for answers that arrive asynchronously. Page and map tests call the callbacks directly and
 * drain the main looper so that posted work runs before each assertion.
 */
package com.base;

import static com.base.TestSupport.app;
import static com.base.TestSupport.nextStarted;
import static com.base.TestSupport.waitFor;
import static com.base.activity.BranchMapActivity.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ListView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.*;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.base.activity.*;
import com.base.bean.Branch;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import unnamed.*;

/** Branch search, branch page, branch map with routes. */
@RunWith(RobolectricTestRunner.class)
public class BranchTest {
	/**
	 * Ids of the result list and the history list, passed to items.
	 */
	private static final int RESULTS = R.id.search_result_list, HISTORY = R.id.search_history_list;
	private static final String URL = "http://127.0.0.1:18080/branch/1.html";

	private static Intent branch(Class<?> type) {
		// Gson's fromJson(String, Class) parses leniently, so single quotes and bare keys are
		// accepted.
		String json = "{name:'上海人民广场店',url:'" + URL + "',latitude:31.2304,longitude:121.4737}";
		return new Intent(app(), type).putExtra("branch", new Gson().fromJson(json, Branch.class));
	}

	private static SearchBranchActivity search(String text) {
		Intent intent = new Intent(app(), SearchBranchActivity.class).putExtra("mUrlParamValue", "12");
		SearchBranchActivity s = Robolectric.buildActivity(SearchBranchActivity.class, intent).setup().get();
		((EditText) s.findViewById(R.id.search_subbranch_input_et)).setText(text);
		s.findViewById(R.id.search_btn_detail).performClick();
		return s;
	}

	private static BranchMapActivity map() {
		// Idling after setup runs anything the activity posted to the main looper during creation,
		// before the test reads it.
		BranchMapActivity m = Robolectric.buildActivity(BranchMapActivity.class, branch(BranchMapActivity.class)).setup().get();
		idle();
		return m;
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static List<Object> items(SearchBranchActivity s, int id) {
		ListView list = s.findViewById(id);
		List<Object> out = new ArrayList<>();
		// A missing adapter yields an empty list rather than a crash, so waitFor can poll before
		// any results exist.
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			out.add(list.getAdapter().getItem(i));
		}
		return out;
	}

	private static List<Object> layers(BranchMapActivity m) {
		List<Object> out = new ArrayList<>();
		getMapView(m).getOverlays().forEach(o -> out.add(o.getClass()));
		return out;
	}

	@Test
	public void searchListsMenuBranchesKeepsHistoryAndOpensBranchPage() {
		TestSupport.backend();
		SearchBranchActivity s = search("上海");
		// The answer comes back asynchronously, so the test waits until the result list fills.
		waitFor(() -> !items(s, RESULTS).isEmpty());
		assertEquals(asList("上海人民广场店", "上海徐家汇店"), items(s, RESULTS));
		// History is saved under this preferences file and key; one search leaves just the typed
		// text.
		assertEquals("上海", s.getSharedPreferences("chain_search_history", 0).getString("chain_search_history_key", null));
		assertEquals(asList("上海"), items(s, HISTORY));

		((ListView) s.findViewById(RESULTS)).performItemClick(null, 1, 0);
		Intent intent = nextStarted();
		assertEquals(SearchDetailActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals("上海徐家汇店", ((Branch) intent.getSerializableExtra("branch")).getName());
	}

	@Test
	public void emptyInputIsRefusedAndHistoryRowSearchesAgain() {
		TestSupport.backend();
		// Two history entries are stored as one newline-separated string, which gives two rows.
		app().getSharedPreferences("chain_search_history", 0).edit().putString("chain_search_history_key", "上海\n北京").commit();
		SearchBranchActivity s = search("  ");
		assertEquals("请输入网点名称或地址", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());

		ListView history = s.findViewById(HISTORY);
		// Row 1 holds the second stored entry; its view, built by the adapter, is clicked
		// directly.
		history.getAdapter().getView(1, null, history).performClick();
		idle();
		// Searching an entry again moves it to the front of the history.
		assertEquals(asList("北京", "上海"), items(s, HISTORY));
		waitFor(() -> !items(s, RESULTS).isEmpty());
		assertEquals(asList("北京国贸店"), items(s, RESULTS));
	}

	@Test
	public void branchPageShowsDialogWhileLoadingAndOpensLinksAndMap() {
		var c = Robolectric.buildActivity(SearchDetailActivity.class, branch(SearchDetailActivity.class)).setup();
		SearchDetailActivity d = c.get();
		WebView web = d.findViewById(R.id.webview_search_detail);
		assertEquals(URL, shadowOf(web).getLastLoadedUrl());
		WebViewClient client = shadowOf(web).getWebViewClient();
		// Page callbacks are driven by hand: starting a load shows the progress dialog and
		// finishing it hides the dialog.
		client.onPageStarted(web, URL, null);
		assertTrue(SearchDetailActivity.getProgressDialog(d).isShowing());
		client.onPageFinished(web, URL);
		assertFalse(SearchDetailActivity.getProgressDialog(d).isShowing());

		assertTrue(client.shouldOverrideUrlLoading(web, URL + "#hotel"));
		Intent link = nextStarted();
		assertEquals(ListDetailActivity.class.getName(), link.getComponent().getClassName());
		assertEquals(URL + "#hotel", link.getStringExtra("url"));
		d.findViewById(R.id.location_btn_detail).performClick();
		Intent map = nextStarted();
		assertEquals(BranchMapActivity.class.getName(), map.getComponent().getClassName());
		assertEquals("上海人民广场店", ((Branch) map.getSerializableExtra("branch")).getName());

		// Finishing a load after the activity is destroyed must not throw.
		c.destroy();
		client.onPageFinished(web, URL);
	}

	@Test
	public void mapShowsMarkersAndDrawsEachRouteFromMyLocation() throws Exception {
		Location fix = new Location("gps");
		fix.setLatitude(31.2);
		fix.setLongitude(121.4);
		// Latitude 31.2 from this last known fix becomes 31200000 in the map centre, which is
		// degrees times one million.
		shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation("gps", fix);
		BranchMapActivity m = map();
		assertEquals(asList(MyLocationOverlay.class, BranchOverlay.class), layers(m));
		assertEquals(31200000, getMapController(m).getCenter().getLatitudeE6());

		// Driving, transit and walking buttons, matched by index to the overlay class that each
		// route draws.
		int[] buttons = { R.id.dricing_btn, R.id.transit_btn, R.id.walk_btn };
		Class<?>[] routes = { RouteOverlay.class, TransitOverlay.class, RouteOverlay.class };
		for (int i = 0; i < 3; i++) {
			m.findViewById(buttons[i]).performClick();
			assertTrue(getProgressDialog(m).isShowing());
			idle();
			assertFalse(getProgressDialog(m).isShowing());
			// Each new route takes the middle slot and replaces the previous one rather than
			// stacking on top of it.
			assertEquals(asList(MyLocationOverlay.class, routes[i], BranchOverlay.class), layers(m));
		}
		// Advancing the clock by 16 seconds lets any pending timeout task run; since every search
		// has already finished, no timeout toast may appear.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
		assertFalse(ShadowToast.showedToast("查询路径导航信息超时"));

		// onTap is not public, so reflection calls it for marker 0 and reads the popup field.
		Method tap = BranchOverlay.class.getDeclaredMethod("onTap", int.class);
		Field popup = BranchOverlay.class.getDeclaredField("popupOverlay");
		tap.setAccessible(true);
		popup.setAccessible(true);
		assertTrue((Boolean) tap.invoke(getItemizedOverlay(m), 0));
		assertTrue(((PopupOverlay) popup.get(getItemizedOverlay(m))).isShowing());
	}

	@Test
	public void failedSearchTimeoutAndFirstFixOnly() {
		BranchMapActivity m = map();
		RouteSearchListener l = new RouteSearchListener(m);
		// Each route callback with a null result and error code 4 must dismiss the dialog and
		// toast the not-found message.
		Runnable[] failures = { () -> l.onGetDrivingRouteResult(null, 4), () -> l.onGetTransitRouteResult(null, 4),
				() -> l.onGetWalkingRouteResult(null, 4) };
		for (Runnable failure : failures) {
			getProgressDialog(m).show();
			failure.run();
			assertFalse(getProgressDialog(m).isShowing());
			assertEquals("抱歉,未找到结果！", ShadowToast.getTextOfLatestToast());
			ShadowToast.reset();
		}

		// The timeout task does nothing visible while no dialog is showing, but it dismisses a
		// showing dialog and toasts the timeout.
		new DismissDialogTask(m).run();
		assertEquals(0, ShadowToast.shownToastCount());
		getProgressDialog(m).show();
		new DismissDialogTask(m).run();
		assertFalse(getProgressDialog(m).isShowing());
		assertEquals("查询路径导航信息超时", ShadowToast.getTextOfLatestToast());

		LocationReceiver receiver = new LocationReceiver(m);
		// The first fix centres the map on it (121.4 becomes 121400000), ends locating and stores
		// the city without its last character.
		receiver.onReceiveLocation(new BDLocation(31.2, 121.4, 10f, 0f, "上海市"));
		GeoPoint centre = getMapController(m).getCenter();
		assertEquals(121400000, centre.getLongitudeE6());
		assertFalse(isLocating(m));
		assertEquals("上海", getCity(m));
		// A later fix leaves the same centre object in place but still updates the location data.
		receiver.onReceiveLocation(new BDLocation(39.9, 116.4, 10f, 0f, "北京市"));
		assertSame(centre, getMapController(m).getCenter());
		assertEquals(39.9, getLocationData(m).latitude, 0);
	}
}
