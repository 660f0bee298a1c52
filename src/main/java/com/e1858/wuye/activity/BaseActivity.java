package com.e1858.wuye.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.TextView;

import com.e1858.common.app.AppManager;
import com.e1858.utils.ToastUtils;

/**
 * Base of the property app's screens: a handler whose messages (the server's replies) come to
 * handleMessage, the title bar's back button, a loading dialog, and registration with AppManager
 * so that helpers can close the current screen.
 */
public class BaseActivity extends Activity implements Handler.Callback {
	Handler handler;
	Button backButton;
	TextView titleView;
	TextView titleText;
	private ProgressDialog loadingDialog;
	private boolean destroyed;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handler = new Handler(this);
		AppManager.getInstance().addActivity(this);
	}

	/** The back button closes the screen, unless the screen gave it its own listener. */
	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		if (backButton != null && !backButton.hasOnClickListeners()) {
			backButton.setOnClickListener(new BaseBackClickListener(this));
		}
	}

	@Override
	protected void onDestroy() {
		destroyed = true;
		dismissLoadingDialog();
		AppManager.getInstance().removeActivity(this);
		super.onDestroy();
	}

	/** A failed request (300, or 302 for an upload) closes the loading dialog and shows why. */
	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == 300 || msg.what == 302) {
			dismissLoadingDialog();
			if (msg.obj instanceof String) {
				ToastUtils.showToast(this, (String) msg.obj);
			}
		}
		return true;
	}

	public void showLoadingDialog(String message) {
		if (loadingDialog == null) {
			loadingDialog = new ProgressDialog(this);
		}
		loadingDialog.setMessage(message);
		loadingDialog.show();
	}

	public void dismissLoadingDialog() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
	}

	public boolean isActivityDestroyed() {
		return destroyed;
	}
}
