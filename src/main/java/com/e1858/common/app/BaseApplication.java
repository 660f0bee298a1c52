/*
 * Application base that publishes itself as a static instance in onCreate and holds two Universal
 * Image Loader option sets. Both cache in memory and on disc and apply EXIF orientation.
 * Subclasses supply the login state, the login check for an activity and banner click handling.
 */
package com.e1858.common.app;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;

import com.e1858.common.DrawableIds;
import com.e1858.wuye.protocol.http.BannerBean;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

public abstract class BaseApplication extends Application {
	DisplayImageOptions placeholderImageOptions;
	DisplayImageOptions imageOptions;
	private static BaseApplication instance;

	/**
	 * Returns null until onCreate has run.
	 */
	public static BaseApplication getInstance() {
		return instance;
	}

	/**
	 * Both static getters dereference instance, so they only work after the application's
	 * onCreate.
	 */
	public static DisplayImageOptions getPlaceholderImageOptions() {
		return instance.placeholderImageOptions;
	}

	public static DisplayImageOptions getImageOptions() {
		return instance.imageOptions;
	}

	public BaseApplication() {
		// Both option sets decode as RGB_565; only this one also shows the placeholder drawable
		// while loading, for an empty URI and on failure.
		placeholderImageOptions = new DisplayImageOptions.Builder()
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.considerExifParams(true)
				.showImageOnLoading(DrawableIds.wuye_cm_image_placeholder)
				.showImageForEmptyUri(DrawableIds.wuye_cm_image_placeholder)
				.showImageOnFail(DrawableIds.wuye_cm_image_placeholder)
				.bitmapConfig(Bitmap.Config.RGB_565).build();
		imageOptions = new DisplayImageOptions.Builder().cacheInMemory(true)
				.cacheOnDisc(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// The instance is assigned only here, not in the constructor.
		instance = this;
	}

	public abstract boolean isLoggedIn();

	public abstract boolean checkLogin(Activity activity);

	public abstract boolean handleBannerClick(Activity activity, BannerBean banner);
	
}
