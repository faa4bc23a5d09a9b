package com.base;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Shared test steps: the backend stand-in, the application, waiting on the main looper. */
public class TestSupport {

	public static BackendServer backend() {
		return BackendServer.start();
	}

	public static BaseApplication app() {
		return (BaseApplication) RuntimeEnvironment.getApplication();
	}

	/** Runs the main looper until the condition holds (requests answer from other threads). */
	public static void waitFor(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	public static Intent nextStarted() {
		return shadowOf(app()).getNextStartedActivity();
	}
}
