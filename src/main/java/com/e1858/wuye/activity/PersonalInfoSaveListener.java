/*
 * Calls the activity's save first and dismisses the action dialog only after save returns.
 */
package com.e1858.wuye.activity;

import android.view.View;

/**
 * 菜单项的事件处理器：执行保存并关闭菜单
 * 
 */
class PersonalInfoSaveListener implements View.OnClickListener {
	
	final PersonalInfoActivity activity;

	PersonalInfoSaveListener(PersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.save();
		activity.actionDialog.dismiss();
	}
}
