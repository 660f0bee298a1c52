package com.alipay.android.app.sdk;

import com.e1858.wuye.R;

/**
 * The payment SDK's layouts: R's own entries of the same names.
 */
public final class s {
	public static final int alipay = R.layout.alipay;
	public static final int dialog_alert = R.layout.dialog_alert;
}
