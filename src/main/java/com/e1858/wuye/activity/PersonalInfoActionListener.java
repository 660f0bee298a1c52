/*
 * Menu item handler that starts photo choosing on the activity and then dismisses the activity's
 * action dialog.
 */
package com.e1858.wuye.activity;

import android.view.View;

/**
 * 菜单项的事件处理器：选择照片并关闭菜单
 * 
 */
class PersonalInfoActionListener implements View.OnClickListener {
	
	final PersonalInfoActivity activity;

	PersonalInfoActionListener(PersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.choosePhoto();
		activity.actionDialog.dismiss();
	}
}
