/*
 * Thread that rebuilds ActivityPager.bitmapCache from scratch: after clearing it, each child with
 * a non-empty image path has that file decoded and stored under its IMEI, and when decoding gives
 * null the photo directory is prepared and the photo downloaded instead.
 */
package com.sdk.love.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.teldalia.kt.ActivityPager;
import com.teldalia.kt.beens.Child;

class ImageCacheLoader extends Thread {
	private final Context context;
	
	ImageCacheLoader(Context context) {
		this.context = context;
	}
	@Override
	public void run() {
		ActivityPager.bitmapCache.clear();
		for (Child child : ActivityPager.childList) {
			String path = child.getImageUrl();
			if (null != path && !"".equals(path)) {
				Bitmap bmp = BitmapFactory.decodeFile(path);
				if (null != bmp) {
					ActivityPager.bitmapCache.put(child.getImei(), bmp);
				} else {
					ActivityPager.prepareChildPhotoDir(path);
					ActivityPager.downloadChildPhoto(child, context);
				}
			}
			child.getFamlyAreaID();
			child.getFamlyAreaIDTime();
			
		}
	}
}
