/*
 * Lazily opens the private wuye_mall_data preferences file, which holds the cart count written by
 * the callbacks and read by badges; the null check is repeated inside the class lock before
 * opening.
 */
package com.e1858.mall.cart2;

import android.content.Context;
import android.content.SharedPreferences;

import com.e1858.common.app.BaseApplication;
import com.google.gson.Gson;

public class MallPrefs {

	static SharedPreferences prefs = null;
	static Gson gson = new Gson();

	public static SharedPreferences getPrefs() {
		if (prefs == null) {
			synchronized (MallPrefs.class) {
				if (prefs == null) {
					prefs = BaseApplication.getInstance()
							.getSharedPreferences("wuye_mall_data",
									Context.MODE_PRIVATE);
				}
			}
		}
		return prefs;
	}
}
