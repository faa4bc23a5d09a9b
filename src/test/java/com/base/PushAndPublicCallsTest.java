/*
 * Robolectric tests for the push receiver, CircularBuffer, the JSON response parsers, StringPair
 * ordering, a ListDetailActivity dialog and AppInfoStore. Results are read from log output,
 * iteration order, parsed fields and the type of exception thrown.
 */
package com.base;

import static com.base.TestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;

import com.base.activity.ListDetailActivity;
import com.base.bean.AppInfo;
import com.base.bean.Branch;
import com.base.receiver.PushReceiver;

import org.json.simple.parser.ParseException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

import unnamed.AppInfoStore;
import unnamed.BranchResponse;
import unnamed.CircularBuffer;
import unnamed.CustomInfoResponse;
import unnamed.ErrorJsonBuilder;
import unnamed.StringPair;

/** Push receiver, public calls with no screen. */
@RunWith(RobolectricTestRunner.class)
public class PushAndPublicCallsTest {

	/**
	 * The most recent message logged under the tag, or null when nothing was logged.
	 */
	static String lastLog(String tag) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
	}

	static List<Object> list(Iterable buffer) {
		List<Object> out = new ArrayList<>();
		buffer.forEach(out::add);
		return out;
	}

	/**
	 * Walks the buffer once, records every element seen and removes those listed in drop through
	 * the iterator, so the returned list holds the contents before removal.
	 */
	static List<Object> pass(CircularBuffer buffer, Integer... drop) {
		List<Object> seen = new ArrayList<>();
		for (Iterator it = buffer.iterator(); it.hasNext();) {
			Object e = it.next();
			seen.add(e);
			if (Arrays.asList(drop).contains(e)) {
				it.remove();
			}
		}
		return seen;
	}

	/**
	 * Integers from inclusive to exclusive, minus those in without; range(8, 11, 9) gives 8 and
	 * 10.
	 */
	static List<Object> range(int from, int to, Integer... without) {
		List<Object> out = new ArrayList<>();
		for (int i = from; i < to; i++) {
			out.add(i);
		}
		out.removeAll(Arrays.asList(without));
		return out;
	}

	@Test
	public void openedNotificationReachesPushReceiver() throws Exception {
		String json = "{\"objectType\":\"news\",\"objectId\":7}";
		// Opening a notification is broadcast with the extra JSON, which the receiver logs under
		// "push".
		Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA, json);
		app().sendBroadcast(opened);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(json, lastLog("push"));
		app().sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED));
		shadowOf(Looper.getMainLooper()).idle();
		// Without the extra, LogUtil's String.valueOf writes the text "null".
		assertEquals("null", lastLog("push"));

		new PushReceiver().onReceive(app(), new Intent("other"));
		assertEquals("Unhandled intent - other", lastLog("PushReceiver"));
	}

	@Test
	public void circularBufferKeepsOrderThroughWrapGrowthAndRemoval() {
		CircularBuffer buffer = new CircularBuffer();
		for (int i = 0; i < 10; i++) {
			buffer.add(i);
		}
		// Removing 0 to 7 leaves only 8 and 9 ahead of the next twelve adds.
		pass(buffer, 0, 1, 2, 3, 4, 5, 6, 7);
		for (int i = 10; i < 22; i++) {
			buffer.add(i);
		}
		// The pass still sees all of 8 to 21 in order, because each element is recorded before it
		// is removed.
		assertEquals(range(8, 22), pass(buffer, 9, 15, 20));
		// The second pass skips the three already gone; removing six more leaves 14, 16, 18, 19
		// and 21.
		assertEquals(range(8, 22, 9, 15, 20), pass(buffer, 8, 10, 11, 12, 13, 17));
		for (int i = 22; i < 40; i++) {
			buffer.add(i);
		}
		// After adding 22 to 39, the survivors keep their order ahead of the new ones: 14 to 39
		// without 15, 17 and 20.
		assertEquals(range(14, 40, 15, 17, 20), list(buffer));

		Iterator it = buffer.iterator();
		it.next();
		it.remove();
		try {
			// A second remove without a new next call is refused.
			it.remove();
			fail();
		} catch (IllegalStateException expected) {
		}
		buffer.add(40);
		try {
			// An add after the iterator was made causes its next call to fail fast.
			it.next();
			fail();
		} catch (ConcurrentModificationException expected) {
		}
	}

	@Test
	public void responsesParseDataAndFailOnBadAnswers() {
		CustomInfoResponse custom = new CustomInfoResponse();
		// errorCode 0 with an empty data object still yields a non-null info object.
		custom.parse("{\"errorCode\":0,\"data\":{}}");
		assertNotNull(custom.getCustomInfo());

		BranchResponse list = new BranchResponse();
		// A data object with a result array fills the list; one with branch fields is read as a
		// single branch.
		list.parse("{\"errorCode\":0,\"data\":{\"result\":[{\"name\":\"A\"},{\"name\":\"B\"}],\"total\":2,\"areaId\":3}}");
		assertEquals("A", list.getBranchList().get(0).getName());
		assertEquals("B", list.getBranchList().get(1).getName());
		BranchResponse single = new BranchResponse();
		single.parse("{\"errorCode\":0,\"data\":{\"name\":\"C\",\"latitude\":31.2}}");
		Branch branch = single.getBranch();
		assertEquals("C", branch.getName());
		assertEquals(31.2, branch.getLatitude(), 0);

		BranchResponse missing = new BranchResponse();
		missing.parse("{\"errorCode\":0}");
		assertNull(missing.getBranch());
		assertNull(missing.getBranchList());

		BranchResponse error = new BranchResponse();
		try {
			// Parsing error JSON from ErrorJsonBuilder still records errorCode -1 before it fails
			// with ClassCastException.
			error.parse(ErrorJsonBuilder.buildErrorJson("-1", "IOException"));
			fail();
		} catch (ClassCastException expected) {
			assertEquals(-1, error.getErrorCode());
		}
		try {
			// Text that is not JSON fails with the JSON parser's own ParseException, not a
			// wrapper.
			new BranchResponse().parse("<html>");
			fail();
		} catch (Exception e) {
			assertEquals(ParseException.class, e.getClass());
		}
	}

	@Test
	public void stringPairsOrderByFirstThenSecond() {
		List<StringPair> pairs = new ArrayList<>(Arrays.asList(new StringPair("b", "a"), new StringPair("a", "c"),
				new StringPair("a", "b")));
		// A null comparator sorts by StringPair's natural order: first string, then second.
		pairs.sort(null);
		assertEquals(Arrays.asList(new StringPair("a", "b"), new StringPair("a", "c"), new StringPair("b", "a")), pairs);
		assertNotEquals(new StringPair("a", "b"), new StringPair("a", "c"));
		assertFalse(new StringPair("a", "b").equals(null));
	}

	@Test
	public void notAffiliatedDialogShowsAndDismissesAndAppInfoIsKept() {
		ListDetailActivity screen = Robolectric.buildActivity(ListDetailActivity.class,
				new Intent().putExtra("url", "http://h/")).setup().get();
		screen.showLoadingDialog();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals(screen.getString(R.string.not_affiliated), shadowOf(dialog).getTitle().toString());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());

		AppInfo info = new AppInfo();
		info.setName("示例公司");
		info.setDownloadUrl("http://h/app.apk");
		// Saving and then loading the last app info must give back the name and the download URL.
		AppInfoStore.saveLastAppInfo(screen, info);
		AppInfo loaded = AppInfoStore.loadLastAppInfo(screen);
		assertEquals(Arrays.asList("示例公司", "http://h/app.apk"), Arrays.asList(loaded.getName(), loaded.getDownloadUrl()));
	}
}
