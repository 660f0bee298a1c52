package com.alipay.android.app.sdk;

import com.e1858.wuye.R;

/**
 * The payment SDK's view ids: R's own entries of the same names.
 */
public final class r {
	public static final int webView = R.id.webView;
	public static final int btn_refresh = R.id.btn_refresh;
	public static final int left_button = R.id.left_button;
	public static final int right_button = R.id.right_button;
	public static final int dialog_split_v = R.id.dialog_split_v;
	public static final int dialog_title = R.id.dialog_title;
	public static final int dialog_message = R.id.dialog_message;
	public static final int dialog_divider = R.id.dialog_divider;
	public static final int dialog_content_view = R.id.dialog_content_view;
	public static final int dialog_button_group = R.id.dialog_button_group;
}
