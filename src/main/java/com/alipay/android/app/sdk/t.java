/*
 * Each of the ten fields equals the app's R.string id of the same name, so code in this package
 * can name those strings as t.<name>. A field added here needs an entry of that name in the app's
 * R.string.
 */
package com.alipay.android.app.sdk;

import com.e1858.wuye.R;

/**
 * The payment SDK's strings: R's own entries of the same names.
 */
public final class t {
	public static final int confirm_title = R.string.confirm_title;
	public static final int ensure = R.string.ensure;
	public static final int cancel = R.string.cancel;
	public static final int processing = R.string.processing;
	public static final int cancel_install_msp = R.string.cancel_install_msp;
	public static final int cancel_install_alipay = R.string.cancel_install_alipay;
	public static final int download_fail = R.string.download_fail;
	public static final int redo = R.string.redo;
	public static final int install_msp = R.string.install_msp;
	public static final int install_alipay = R.string.install_alipay;
}
