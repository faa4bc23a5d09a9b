package com.base;

import static com.base.TestSupport.app;
import static com.base.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.base.activity.MainActivity;
import com.base.service.AppUpdateService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

/** Update check, its dialog, the APK download and the install. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
	/**
	 * A field rather than a local variable because it is assigned inside the waitFor lambda, which
	 * can only capture effectively final locals.
	 */
	private Intent installed;

	/**
	 * Builds the same extras the update dialog's confirm sends, the "downloadUrl" and "uaString"
	 * checked in the first test, so the service can be started directly.
	 */
	private static Intent download(String url) {
		return new Intent(app(), AppUpdateService.class).putExtra("downloadUrl", url).putExtra("uaString", "UA Update/1.0");
	}

	@Test
	public void newVersionDialogConfirmStartsDownloadService() {
		TestSupport.backend();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Counts the dialogs already shown so the next step can prove that a hasNewVersion false
		// answer adds none.
		int shown = ShadowDialog.getShownDialogs().size();
		main.onStatus("{\"errorCode\":0,\"data\":{\"hasNewVersion\":false}}", 53);
		assertEquals(shown, ShadowDialog.getShownDialogs().size());

		// The real check, answered by the backend, adds a second dialog; index 1 skips the first
		// one, the loading dialog shown at start-up.
		waitFor(() -> ShadowDialog.getShownDialogs().size() == 2);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getShownDialogs().get(1);
		assertEquals("发现新版本 1.1", shadowOf(dialog).getTitle().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The click's work is posted, so the looper must idle before the started service can be
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		Intent service = shadowOf(app()).getNextStartedService();
		assertEquals(AppUpdateService.class.getName(), service.getComponent().getClassName());
		assertEquals("http://127.0.0.1:18080/download/app-1.1.apk", service.getStringExtra("downloadUrl"));
		assertTrue(service.getStringExtra("uaString").endsWith(" Update/1.0"));
	}

	@Test
	public void serviceDownloadsTheApkAndStartsItsInstall() throws Exception {
		TestSupport.backend();
		// create and then startCommand with flags 0 and startId 1 deliver the intent the way the
		// system would.
		Robolectric.buildService(AppUpdateService.class, download("http://127.0.0.1:18080/download/app-1.1.apk"))
				.create().startCommand(0, 1);
		// nextStarted removes the intent it returns, so the assignment inside the condition keeps
		// it for the checks below.
		waitFor(() -> (installed = TestSupport.nextStarted()) != null);
		assertEquals(Intent.ACTION_VIEW, installed.getAction());
		assertEquals("application/vnd.android.package-archive", installed.getType());
		File apk = new File(installed.getData().getPath());
		assertEquals(new File(app().getAppDataDir(), "app"), apk.getParentFile());
		// The downloaded file must match the served file byte for byte.
		assertArrayEquals(Files.readAllBytes(Paths.get("stubs/backend/app-1.1.apk")), Files.readAllBytes(apk.toPath()));
	}

	@Test
	public void failedDownloadShowsItsMessage() {
		TestSupport.backend();
		Robolectric.buildService(AppUpdateService.class, download("http://127.0.0.1:18080/download/none.apk"))
				.create().startCommand(0, 1);
		waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertEquals("下载失败，请尝试重新下载", ShadowToast.getTextOfLatestToast());
		// After a failed download no install activity is started.
		assertNull(TestSupport.nextStarted());
	}
}
