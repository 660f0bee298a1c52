package com.e1858.wuye;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import server.ReplacementServer;

/** Test support: the replacement server in-process, and waiting for replies to reach the UI. */
public final class Server {

	private Server() {
	}

	/** Starts the server if it is not running, with freshly seeded state. */
	public static void fresh() throws Exception {
		ReplacementServer.start();
		ReplacementServer.reset();
	}

	/** Runs the main looper until the condition holds (replies arrive on worker threads). */
	public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			Thread.sleep(20);
		}
		fail("timed out waiting");
	}
}
