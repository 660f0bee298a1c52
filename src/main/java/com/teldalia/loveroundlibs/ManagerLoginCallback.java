/*
 * Login result listener: success, error and cancel each dismiss the manager's progress dialog.
 * Success then opens the SDK main screen; an error shows its code and message and, for code 105,
 * registers the same user id.
 */
package com.teldalia.loveroundlibs;

import android.widget.Toast;

import com.sdk.love.api.LoveSdk;
import com.sdk.love.api.ResultListener;

/**
 * LoveAroundManager 登录的回调：成功打开主界面，用户不存在时先注册。
 */
class ManagerLoginCallback implements ResultListener {
	final LoveAroundManager manager;
	final String userId;

	ManagerLoginCallback(LoveAroundManager manager, String userId) {
		this.manager = manager;
		this.userId = userId;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onSuccess() {
		manager.progressDialog.dismiss();
		LoveSdk.openMainScreen(manager.context);
	}

	@Override
	public void onError(int errCode, String message) {
		manager.progressDialog.dismiss();
		Toast.makeText(manager.context, "errCode=" + errCode + ";" + message, Toast.LENGTH_SHORT).show();
		if (errCode == 105) manager.register(userId);
	}

	@Override
	public void onCancel() {
		manager.progressDialog.dismiss();
	}

	@Override
	public void onComplete() {
	}
}
