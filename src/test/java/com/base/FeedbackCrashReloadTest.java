/*
 * Robolectric tests for the feedback form, the crash-report flow and the reload that wipes cached
 * data. The form and crash tests talk to the backend from TestSupport.backend() and read what it
 * stored, while the reload test drives the confirm dialog from UiUtils. nextStarted is treated as
 * returning the next started activity intent, or null when none is left.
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

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;

import com.base.activity.CrashReportActivity;
import com.base.activity.FeedbackActivity;
import com.base.activity.MainActivity;
import com.base.activity.WelcomeActivity;
import com.base.bean.CompanyInfo;
import com.base.bean.ExceptionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import backend.BackendServer;
import unnamed.ApiUrls;
import unnamed.CrashHandler;
import unnamed.PreferenceHelper;
import unnamed.UiUtils;

/** Feedback, crash report, data reload. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackCrashReloadTest {

	private static String submit(FeedbackActivity form, String title, String email, String phone, String content) {
		((EditText) form.findViewById(R.id.feedback_et_title)).setText(title);
		((EditText) form.findViewById(R.id.feedback_et_email)).setText(email);
		((EditText) form.findViewById(R.id.feedback_et_phone)).setText(phone);
		((EditText) form.findViewById(R.id.feedback_et_content)).setText(content);
		// Clearing old toasts lets the wait end only on the toast this click produces.
		ShadowToast.reset();
		form.findViewById(R.id.feedback_btn_submit).performClick();
		// The toast may come later when the form is actually sent, so the helper waits for it.
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void validFeedbackIsSentAndKept() {
		BackendServer backend = TestSupport.backend();
		FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
		assertEquals("示例公司", ((EditText) form.findViewById(R.id.feedback_et_company)).getText().toString());
		assertEquals("发送成功", submit(form, "建议", "a@b.cn", "13812345678", "页面很好"));
		Map<String, Object> kept = backend.getFeedback().get(backend.getFeedback().size() - 1);
		assertEquals("页面很好", kept.get("content"));
		assertEquals("13812345678", kept.get("phone"));
		assertEquals("1001", kept.get("appid"));
	}

	@Test
	public void feedbackIsCheckedAndFailuresAreReported() {
		TestSupport.backend();
		FeedbackActivity form = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
		// Each call breaks only one field, so each toast names that field's check.
		assertEquals("请填写反馈主题", submit(form, "", "a@b.cn", "13812345678", "内容"));
		assertEquals("请输入正确的邮件地址", submit(form, "建议", "ab.cn", "13812345678", "内容"));
		// A number starting with 12 is refused, while numbers starting with 138 and 158 pass.
		assertEquals("请输入正确的手机号", submit(form, "建议", "a@b.cn", "12812345678", "内容"));
		assertEquals("请填写反馈内容", submit(form, "建议", "a@b.cn", "15812345678", ""));

		String url = ApiUrls.saveReviewUrl;
		// Pointing the shared static URL at another path makes the send fail; finally restores it
		// so later tests use the real one.
		ApiUrls.saveReviewUrl = ApiUrls.baseUrl + "/account/none";
		try {
			assertEquals("发送失败", submit(form, "建议", "a@b.cn", "13812345678", "内容"));
		} finally {
			ApiUrls.saveReviewUrl = url;
		}
		// With no active network, the form reports the missing connection.
		shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertEquals("没有网络连接，请检查您的网络", submit(form, "建议", "a@b.cn", "13812345678", "内容"));
	}

	@Test
	public void crashOpensReportWhichIsSentWhenItCloses() throws Exception {
		BackendServer backend = TestSupport.backend();
		Activity open = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
		// Calling the handler directly simulates an uncaught exception on this thread; it finishes
		// the open screen and starts the report screen.
		CrashHandler.getInstance().uncaughtException(Thread.currentThread(), new NullPointerException());
		assertTrue(open.isFinishing());
		Intent intent = nextStarted();
		assertEquals(CrashReportActivity.class.getName(), intent.getComponent().getClassName());
		ExceptionInfo info = (ExceptionInfo) intent.getSerializableExtra("exception");
		// The log file named in the ExceptionInfo begins with the exception's class name.
		String log = new String(Files.readAllBytes(new File(info.getCrashLogPath()).toPath()), StandardCharsets.UTF_8);
		assertTrue(log.startsWith("java.lang.NullPointerException"));

		ActivityController<CrashReportActivity> report = Robolectric.buildActivity(CrashReportActivity.class, intent).setup();
		((EditText) report.get().findViewById(R.id.crash_email_et)).setText("user@example.com");
		report.get().findViewById(R.id.crash_restart_btn).performClick();
		assertEquals(WelcomeActivity.class.getName(), nextStarted().getComponent().getClassName());
		// The report is expected after the activity is torn down; the upload is asynchronous, so
		// the test waits for a record carrying the typed email.
		report.pause().stop().destroy();
		waitFor(() -> backend.getErrorLogs().stream().anyMatch(m -> "user@example.com".equals(m.get("email"))));
		Map<String, Object> sent = backend.getErrorLogs().get(backend.getErrorLogs().size() - 1);
		// The backend receives the exception class as the message and the full text of the log
		// file.
		assertEquals("java.lang.NullPointerException", sent.get("errorMessage"));
		assertEquals(log, sent.get("errorLog"));
	}

	@Test
	public void reloadClearsCachedDataAndRestartsAtWelcome() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Seeds each kind of kept data the reload must wipe: search history, company info and a
		// cached file.
		PreferenceHelper history = new PreferenceHelper(main, "chain_search_history");
		history.putString("chain_search_history_key", "上海");
		app().setCompanyInfo(new CompanyInfo());
		File cached = new File(app().getAppDataDir(), "cache/page.html");
		cached.getParentFile().mkdirs();
		Files.write(cached.toPath(), new byte[] {1});
		// Discards the intent started during MainActivity setup so that the later null check sees
		// only the dialog's effect.
		nextStarted();

		UiUtils.showConfirmDialog(main);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button leaves everything in place and starts nothing.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(main.isFinishing());
		assertNull(nextStarted());

		UiUtils.showConfirmDialog(main);
		// Confirming finishes the screen, blanks the history to an empty string, drops the company
		// info, empties the data directory and restarts at the welcome screen.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
		assertEquals("", history.getString("chain_search_history_key", null));
		assertNull(app().getCompanyInfo());
		assertEquals(0, new File(app().getAppDataDir()).list().length);
		assertEquals(WelcomeActivity.class.getName(), nextStarted().getComponent().getClassName());
	}
}
