package com.alipay.android.app.sdk;

import com.e1858.wuye.R;

/**
 * The payment SDK's styles: R's own entries of the same names.
 */
public final class u_2 {
	public static final int AlertDialog = R.style.AlertDialog;
}
