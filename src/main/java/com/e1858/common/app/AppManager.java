package com.e1858.common.app;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of the app's open screens: each registers when created and leaves when destroyed,
 * so helpers can close the current one.
 */
public class AppManager {
	private static final AppManager INSTANCE = new AppManager();
	private final Stack<Activity> activities = new Stack<Activity>();

	public static AppManager getInstance() {
		return INSTANCE;
	}

	public void addActivity(Activity activity) {
		activities.add(activity);
	}

	public void removeActivity(Activity activity) {
		activities.remove(activity);
	}

	/** Finishes the screen that registered last. */
	public void finishCurrentActivity() {
		if (!activities.isEmpty()) {
			activities.pop().finish();
		}
	}

	/** Finishes every screen. */
	public void exitApp() {
		while (!activities.isEmpty()) {
			activities.pop().finish();
		}
	}
}
