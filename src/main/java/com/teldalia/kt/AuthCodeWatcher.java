/*
 * Text watcher for the verification-code field whose three callbacks are empty, so edits in that
 * field trigger no work here.
 */
package com.teldalia.kt;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 验证码输入框的监听（ActivityAddChild 只挂上它，不读它的结果）
 */
class AuthCodeWatcher implements TextWatcher {
	final ActivityAddChild activity;

	AuthCodeWatcher(ActivityAddChild activity) {
		this.activity = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
