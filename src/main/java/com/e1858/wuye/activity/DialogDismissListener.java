/*
 * Closes the dialog it was built with when the view is clicked, and does nothing else.
 */
package com.e1858.wuye.activity;

import android.app.Dialog;
import android.view.View;

/**
 * 关闭提示框的事件处理器
 * 
 */
class DialogDismissListener implements View.OnClickListener {
	
	final PaymentRecordDetailActivity activity;
	
	final Dialog dialog;

	DialogDismissListener(PaymentRecordDetailActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
