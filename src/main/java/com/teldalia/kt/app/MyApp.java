/*
 * Application subclass that initialises LoveSdk with itself before running the base onCreate.
 */
package com.teldalia.kt.app;

import android.app.Application;

import com.sdk.love.api.LoveSdk;

public class MyApp extends Application {
	@Override
	public void onCreate() {
		LoveSdk.initApp(this);

		super.onCreate();
	}

}
