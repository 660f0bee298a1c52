/*
 * Toast shortcuts; the two-argument form uses the short duration.
 */
package com.e1858.mall.cart2;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
	public static void show(Context context, CharSequence text) {
		show(context, text, Toast.LENGTH_SHORT);
	}
	public static void show(Context context, CharSequence text, int duration) {
		Toast.makeText(context, text, duration).show();
	}
}
