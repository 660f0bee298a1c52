package com.e1858.wuye;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.e1858.utils.ThreadUtils;
import com.j256.ormlite.android.apptools.OpenHelperManager;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.robolectric.util.ReflectionHelpers;

import server.ReplacementServer;

/** Test support: the replacement server in-process, and waiting for replies to reach the UI. */
public final class Server {

	private Server() {
	}

	/** Starts the server if it is not running, with freshly seeded state, and a cache of the test's own. */
	public static void fresh() throws Exception {
		ReplacementServer.start();
		ReplacementServer.reset();
		// Screens an earlier test left open keep ORMLite's shared helper, on that test's database and rows.
		OpenHelperManager.setHelper(null);
	}

	/**
	 * Runs the main looper until the condition holds (replies arrive on worker threads). It gives up after 6000
	 * rounds of 20 ms or more: two minutes at least.
	 */
	public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 6000; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			Thread.sleep(20);
		}
		fail("timed out waiting");
	}

	/** Runs the main looper until no request runs on the app's worker threads and their replies are handled. */
	public static void waitForReplies() throws InterruptedException {
		ThreadPoolExecutor requests = ReflectionHelpers.getStaticField(ThreadUtils.class, "EXECUTOR");
		waitUntil(() -> requests.getActiveCount() == 0);
		shadowOf(Looper.getMainLooper()).idle();
	}
}
