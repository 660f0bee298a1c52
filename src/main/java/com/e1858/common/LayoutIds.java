package com.e1858.common;

/**
 * Layout ids of the common screens, with the numbers they have in com.e1858.wuye.R.layout.
 */
public final class LayoutIds {
	public static final int wuye_cm_payment_method = 2130903369;
	public static final int wuye_cm_payment_method_item = 2130903370;
}
