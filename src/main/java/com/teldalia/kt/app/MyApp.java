package com.teldalia.kt.app;

import android.app.Application;

import com.sdk.love.api.b;

public class MyApp extends Application {
	@Override
	public void onCreate() {
		b.a(this);

		super.onCreate();
	}

}
