/*
 * Cancel item handler that dismisses the activity's action dialog and does nothing else.
 */
package com.e1858.wuye.activity;

import android.view.View;

/**
 * 取消菜单的事件处理器
 * 
 */
class PersonalInfoDismissListener implements View.OnClickListener {
	
	final PersonalInfoActivity activity;

	PersonalInfoDismissListener(PersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.actionDialog.dismiss();
	}
}
