/*
 * Persists one boolean flag in a private SharedPreferences file; reads return false when nothing
 * has been stored.
 */
package com.teldalia.kt.ui;

import android.content.Context;
import android.content.SharedPreferences;

public class ValidationCodePrefs {
	private static final String VALIDATION_CODE_PRE = "dialog_validation_code_pre";
	private static final String CHANGE_VALIDATION_CODE_BOOLEAN = "validation_code_boolean";
	
	public static void setEnabled(Context context, boolean enabled) {
		SharedPreferences.Editor pre = context.getSharedPreferences(
				VALIDATION_CODE_PRE, Context.MODE_PRIVATE).edit();
		pre.putBoolean(CHANGE_VALIDATION_CODE_BOOLEAN, enabled);
		// commit writes synchronously before returning, so a read right after sees the new value.
		pre.commit();
	}
	
	public static boolean isEnabled(Context context) {
		return context.getSharedPreferences(
				VALIDATION_CODE_PRE, Context.MODE_PRIVATE)
				.getBoolean(CHANGE_VALIDATION_CODE_BOOLEAN, false);
	}
}
