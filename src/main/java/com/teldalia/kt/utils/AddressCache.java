/*
 * Keeps address strings by location key in one private preferences file, which also holds a "time"
 * stamp for the whole cache. Each cacheAddress call first runs the expiry check. With no stamp it
 * records the current time; once the stamp is more than ten days old it clears every entry, stamp
 * included. getCachedAddress reads without any expiry check and needs a non-null context.
 */
package com.teldalia.kt.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AddressCache {
	private static long getCacheTime(Context context, long defValue){
		if(context != null){
			SharedPreferences sp = context.getSharedPreferences("com.example.load.utils.adress", Context.MODE_PRIVATE);
			return sp.getLong("time", defValue);			
		}else{
			Logger.logInfo("tag", "context == null ");
		}
		return -1;
	}
	public static String getCachedAddress(Context context, String location, String defValue){
		SharedPreferences sp = context.getSharedPreferences("com.example.load.utils.adress", Context.MODE_PRIVATE);
		return sp.getString(location, defValue);
	}
	
	private static void clearCache(Context context){
		if(context != null){
			SharedPreferences sp = context.getSharedPreferences("com.example.load.utils.adress", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			editor.clear();
			editor.commit();
		}
		
	}
	
	private static void checkCacheExpiry(Context context){
		long cacheTime = getCacheTime(context, 0);
		long now = System.currentTimeMillis();
		// A stored time of 0 means no stamp yet, so this write starts the ten-day period.
		if(cacheTime == 0){
			if(context != null){
				saveCacheTime(context, now);
			}
		}
		else if(now - cacheTime > 10 * 24 * 60 * 60 * 1000l){
			// 864,000,000 ms is ten days. Clearing also drops "time", so the entry written next by
			// cacheAddress survives, and the following call re-stamps.
			clearCache(context);
		}
	}
	
	private static void saveCacheTime(Context context, long currentTime){
		if(context != null){
			SharedPreferences sp = context.getSharedPreferences("com.example.load.utils.adress", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			editor.putLong("time", currentTime);
			editor.commit();
		}
	}
	
	public static void cacheAddress(Context context, String location, String address){
		if(context != null){
			checkCacheExpiry(context);
			SharedPreferences sp = context.getSharedPreferences("com.example.load.utils.adress", Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			editor.putString(location, address);
			editor.commit();			
		}
	}
}
