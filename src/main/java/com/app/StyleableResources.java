package com.app;

import com.e1858.wuye.R;

public final class StyleableResources {
	/** ScaleFrameLayout's attributes: index 0 is heightScale (float, height = width * scale). */
	public static final int[] ScaleFrameLayout = { R.attr.heightScale };
}
