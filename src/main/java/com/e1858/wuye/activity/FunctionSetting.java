/*
 * Shows a push-notification toggle backed by the "Enable" boolean in the "Push" shared
 * preferences. The toggle's changes go to a listener built with this activity.
 */
package com.e1858.wuye.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.e1858.wuye.R;

public class FunctionSetting extends BaseActivity {

	private ToggleButton pushToggle;
	/**
	 * This must be assigned before initViews, which reads it.
	 */
	SharedPreferences prefs;

	/**
	 * 初始化界面
	 */
	private void initViews() {
		titleView = (TextView) findViewById(R.id.instead_title);
		backButton = (Button) findViewById(R.id.back_button);
		backButton.setBackgroundResource(R.drawable.top_bar_btn_selector);
		titleView.setText(this.getResources().getString(
				R.string.mine_function_setting));
		pushToggle = (ToggleButton) findViewById(R.id.pushToggle);
		
		// A missing key counts as enabled, so the toggle starts checked on first use.
		if (prefs.getBoolean("Enable", true)) {
			pushToggle.setChecked(true);
		} else {
			pushToggle.setChecked(false);
		}
		pushToggle
				.setOnCheckedChangeListener(new FunctionSettingCheckedListener(
						this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mine_function_setting);
		// Mode 0 is the private mode, so only this app can read these preferences.
		prefs = this.getSharedPreferences("Push", 0);
		initViews();
	}
}
