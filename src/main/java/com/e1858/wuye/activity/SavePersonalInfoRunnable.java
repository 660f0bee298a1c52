/*
 * Applies the edited personal info. It puts the nickname, and the avatar bitmap when a head
 * portrait is set, in MineFragment's static fields. It then copies each edit field and the
 * portrait into the session's UserInfo and saves it. Finally it sets loggedOutFlag and result code
 * 108, then finishes the current activity.
 */
package com.e1858.wuye.activity;

import android.graphics.drawable.BitmapDrawable;

import com.e1858.common.app.AppManager;
import com.e1858.utils.StringUtils;
import com.e1858.utils.UserSession;
import com.e1858.wuye.activity.tabfragment.MineFragment;
import com.e1858.wuye.protocol.http.UserInfo;

/**
 * 保存个人信息的事件处理器。
 * 
 */
class SavePersonalInfoRunnable implements Runnable {
	
	final PersonalInfoActivity activity;

	SavePersonalInfoRunnable(PersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// 1. 保存昵称
		MineFragment.pendingNickname = activity.nicknameEdit
				.getText().toString();
		// 2. 如果用户设置了头像，则需要把头像的bitmap放置到静态变量当中
		if (!StringUtils.isEmpty(activity.headPortrait)) {
			// The cast requires the avatar view to hold a BitmapDrawable; any other drawable type
			// throws ClassCastException.
			MineFragment.avatarBitmap = ((BitmapDrawable) activity.avatarView.getDrawable())
					.getBitmap();
		}
		// 3. 修改并保存用户数据
		UserInfo userInfo = UserSession.getUserInfo();
		userInfo.setCarNumber(activity.carNumberEdit.getText().toString());
		userInfo.setEmail(activity.emailEdit.getText().toString());
		userInfo.setHeadPortrait(activity.headPortrait);
		userInfo.setMobile(activity.mobileEdit.getText().toString());
		userInfo.setName(activity.nameEdit.getText().toString());
		userInfo.setNickname(activity.nicknameEdit.getText().toString());
		UserSession.saveUserInfo(userInfo);
		// 4. 设置标志，设置结果码，以及关闭界面
		MineFragment.loggedOutFlag = true;
		activity.setResult(108);
		AppManager.getInstance().finishCurrentActivity();
	}
}
