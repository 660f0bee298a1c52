/*
 * Cancel-button click handler: it calls the callback's onCancel first, then dismisses the dialog
 * it was built with.
 */
package com.teldalia.kt.ui;

import android.view.View;

/**
 * 取消按钮的事件
 */
class DismissClickListener 
implements View.OnClickListener {
	final ConfirmDialog dialog;
	private final ConfirmCallback listener;

	DismissClickListener(ConfirmDialog dialog, ConfirmCallback listener) {
		this.dialog = dialog;
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		listener.onCancel();
		dialog.dismiss();
	}
}
