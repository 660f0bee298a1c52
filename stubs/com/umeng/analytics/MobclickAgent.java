// Stand-in for Umeng analytics (its SDK reports to Umeng's servers, which cannot be had): the
// session calls are taken and nothing is sent.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
