package com.hg.android.util;

import android.content.Context;

import java.util.Collection;

public class CollectionUtils {

	/**
	 * True for null as well as for an empty collection.
	 */
	public static boolean isEmpty(Collection<?> collection) {
		return collection == null || collection.isEmpty();
	}

	/**
	 * Density-independent pixels to pixels, rounded to the nearest pixel.
	 */
	public static int dp2px(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}
}
