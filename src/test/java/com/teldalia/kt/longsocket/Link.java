package com.teldalia.kt.longsocket;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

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
	public static void start() {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent;
		do {
			intent = shadowOf(app).getNextStartedService();
		} while (intent != null && !SavService.class.getName().equals(intent.getComponent().getClassName()));
		stop();
		service = Robolectric.buildService(SavService.class, intent).create().startCommand(0, 1);
	}

	/** Logs out and destroys the service, which closes the socket and ends its loop. */
	public static void stop() {
		if (service != null) {
			LoveSdk.logout(RuntimeEnvironment.getApplication());
			service.destroy();
			service = null;
		}
	}
}
