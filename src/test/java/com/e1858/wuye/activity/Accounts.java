package com.e1858.wuye.activity;

import android.widget.EditText;

import com.e1858.wuye.R;
import com.e1858.wuye.Server;

import org.robolectric.Robolectric;

/** Test support: logs in through the login screen. */
public final class Accounts {

	private Accounts() {
	}

	/** Types the name and password into LoginActivity, presses its button and waits for the reply. */
	public static LoginActivity login(String mobile, String password) throws InterruptedException {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		((EditText) login.findViewById(R.id.input_userName)).setText(mobile);
		((EditText) login.findViewById(R.id.input_password)).setText(password);
		org.robolectric.shadows.ShadowToast.reset();
		login.findViewById(R.id.login_btn).performClick();
		Server.waitUntil(() -> login.isFinishing() || org.robolectric.shadows.ShadowToast.getLatestToast() != null);
		return login;
	}
}
