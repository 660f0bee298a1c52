/*
 * Registration result listener: success calls manager.login with the same user id, while start,
 * error and cancel each show a toast; no branch touches the progress dialog.
 */
package com.teldalia.loveroundlibs;

import android.widget.Toast;

import com.sdk.love.api.ResultListener;

/**
 * LoveAroundManager 注册的回调：成功后登录，其他结果提示。
 */
class ManagerRegisterCallback implements ResultListener {
	final LoveAroundManager manager;
	final String userId;

	ManagerRegisterCallback(LoveAroundManager manager, String userId) {
		this.manager = manager;
		this.userId = userId;
	}

	@Override
	public void onStart() {
		Toast.makeText(manager.context, "网络错误，请检查网络！", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onSuccess() {
		manager.login(userId);
	}

	@Override
	public void onError(int errCode, String message) {
		// An error only shows its code and message; no retry is made here.
		Toast.makeText(manager.context, "errCode=" + errCode + ";" + message, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onCancel() {
		Toast.makeText(manager.context, " 注册超时！", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onComplete() {
	}
}
