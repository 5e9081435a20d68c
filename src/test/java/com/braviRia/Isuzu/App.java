package com.braviRia.Isuzu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Helpers the tests share: waiting for background work, and the main screen with its overlay. */
final class App {

	/** Runs the main looper until the condition holds; background work runs on real threads. */
	static void waitUntil(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		shadowOf(Looper.getMainLooper()).idle();
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue("timed out", condition.getAsBoolean());
	}

	/** MainActivity started and resumed, once its timer has laid the overlay over the player. */
	static ActivityController<MainActivity> mainScreen() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		waitUntil(() -> controller.get().findViewById(R.id.btn_menu_scan) != null);
		return controller;
	}
}
