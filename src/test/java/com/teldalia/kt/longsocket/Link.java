package com.teldalia.kt.longsocket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.AsyncTask;

import com.e1858.wuye.Server;

import com.sdk.love.api.LoveSdk;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Test support: runs the long-link service the app asked to start, and ends it. */
public final class Link {
	private static ServiceController<SavService> service;

	private Link() {
	}

	/** Creates and starts SavService with the intent the app last started it with. */
	public static void start() throws InterruptedException {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent;
		do {
			intent = shadowOf(app).getNextStartedService();
		} while (intent != null && !SavService.class.getName().equals(intent.getComponent().getClassName()));
		stop();
		service = Robolectric.buildService(SavService.class, intent).create().startCommand(0, 1);
	}

	/**
	 * Logs out and destroys the service, which closes the socket, and waits until its loop has
	 * ended: the loop runs as an AsyncTask, so a task queued after it finishes only then.
	 */
	public static void stop() throws InterruptedException {
		if (service != null) {
			LoveSdk.logout(RuntimeEnvironment.getApplication());
			service.destroy();
			service = null;
			AsyncTask<Void, Void, Void> after = new AsyncTask<Void, Void, Void>() {
				@Override
				protected Void doInBackground(Void... params) {
					return null;
				}
			}.execute();
			Server.waitUntil(() -> after.getStatus() == AsyncTask.Status.FINISHED);
		}
	}
}
