/*
 * Closes the order screen's time dialog on click, leaving any picked date in the activity's fields
 * unchanged.
 */
package com.e1858.wuye.activity;

import android.view.View;

/**
 * 时间-取消
 * 
 */
class AddKangelOrderDismissListener implements View.OnClickListener {

	private final AddKangelOrderActivity activity;

	AddKangelOrderDismissListener(AddKangelOrderActivity t) {
		activity = t;
	}

	@Override
	public void onClick(View v) {
		activity.timeDialog.dismiss();
	}

}
