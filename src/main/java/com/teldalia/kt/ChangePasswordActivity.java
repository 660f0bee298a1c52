/*
 * Lets a signed-in user change their password. The account field is prefilled from stored
 * preferences, and changePassword checks the old, new and confirmation fields in turn, then shows
 * a progress dialog and sends the new and old passwords through SocketClient. The answer arrives
 * later as a broadcast, which PasswordChangeResReceiver handles for the activity; it is registered
 * in onCreate and unregistered in onDestroy. On the success message the receiver stores the new
 * credentials the way the login screen does, stops the socket service, finishes every activity in
 * activityStack and opens LogInActivity so the user signs in again.
 */
package com.teldalia.kt;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.teldalia.kt.longsocket.SocketClient;
import com.teldalia.kt.longsocket.WakeLockManager;
import com.teldalia.kt.ui.CustomProgressDialog;
import com.teldalia.kt.utils.AppUtil;
import com.teldalia.kt.utils.DES;
import com.e1858.wuye.R;

/**
 * 修改密码 包含旧密码和新密码
 * 
 */
public class ChangePasswordActivity extends BaseActivity {

	/** 有过焦点 */
	public static View.OnFocusChangeListener focusListener = new HintToggleFocusListener();

	private EditText accountInput;

	private EditText oldPasswordInput;

	private EditText newPasswordInput;

	private EditText confirmPasswordInput;

	private Button changeButton;

	/**
	 * Set by changePassword and read later, together with newPassword, by the receiver, which
	 * saves them only after the server reports success.
	 */
	String accountName;

	private String oldPassword;

	private String newPassword;

	private String confirmPassword;

	/**
	 * Created for each request; the receiver and the back key dismiss it and reset it to null, so
	 * both check for null and for isShowing first.
	 */
	CustomProgressDialog progressDialog;

	private PasswordChangeResReceiver resultReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.change_password_layout);

		resultReceiver = new PasswordChangeResReceiver(this);
		// From API 33 a registration flag can be given; RECEIVER_NOT_EXPORTED stops other apps
		// from delivering the result action to this receiver.
		if (Build.VERSION.SDK_INT >= 33) {
			registerReceiver(resultReceiver, new IntentFilter("com.example.utils.passwordChangeResult"),
					Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(resultReceiver, new IntentFilter("com.example.utils.passwordChangeResult"));
		}

		// initViews must run first because bindListeners uses changeButton, which initViews looks
		// up.
		initViews();
		bindListeners();
	}

	private void initViews() {
		accountInput = (EditText) findViewById(R.id.et_current_account);
		fillField("key_user", accountInput);
		oldPasswordInput = (EditText) findViewById(R.id.et_old_password);
		oldPasswordInput.setOnFocusChangeListener(focusListener);
		newPasswordInput = (EditText) findViewById(R.id.et_new_password);
		newPasswordInput.setOnFocusChangeListener(focusListener);
		confirmPasswordInput = (EditText) findViewById(R.id.et_confirm_password);
		confirmPasswordInput.setOnFocusChangeListener(focusListener);
		changeButton = (Button) findViewById(R.id.bt_change_password);
	}

	private void fillField(String key, EditText field) {
		String value = AppUtil.getStringPrefOrEmpty(this, key);
		// An empty stored value leaves the field as the layout defines it.
		if (value == null || value.equals("")) {
			return;
		}
		field.setText(value);
	}

	private void saveCredentials(String userName, String newPassword) {
		DES des = new DES();
		// The password is stored in the same form that LogInActivity.saveLoginInfo writes: DES
		// convert in DECODE mode with DES.getCodeKey().
		String newPasswordCipher = des.convert(newPassword, "DECODE", DES.getCodeKey());
		// With remember-password on, both password and socket_pass get the cipher. Otherwise
		// password is cleared and only socket_pass is kept, which also turns off the local
		// old-password check in changePassword.
		if (AppUtil.getBoolPref(this, "key_record")) { // 记住密码
			AppUtil.putStringPrefs(this, new String[] { userName, newPasswordCipher, newPasswordCipher }, new String[] {
					"key_user", "password", "socket_pass" });
		} else {
			AppUtil.putStringPrefs(this, new String[] { userName, "", newPasswordCipher }, new String[] {
					"key_user", "password", "socket_pass" });
		}
	}

	private void bindListeners() {
		findViewById(R.id.ll_back).setOnClickListener(new DismissDialogClickListener(this));
		changeButton.setOnClickListener(new SubmitClickListener(this));
	}

	/** 校验输入并请求修改密码 */
	final void changePassword() {
		// Each check that fails shows a toast and returns, so nothing is sent and no dialog
		// appears until every check has passed.
		if (AppUtil.isNetworkUnavailable(this)) {
			Toast.makeText(this, getString(R.string.no_net_no_register), Toast.LENGTH_SHORT).show();
			return;
		}
		accountName = accountInput.getText().toString().trim();
		if ("".equals(accountName)) {
			Toast.makeText(this, getString(R.string.name_not_null), Toast.LENGTH_SHORT).show();
			return;
		}
		oldPassword = oldPasswordInput.getText().toString().trim();
		if ("".equals(oldPassword)) {
			Toast.makeText(this, getString(R.string.hint_old_password), Toast.LENGTH_SHORT).show();
			return;
		}
		DES des = new DES();
		// The typed old password is converted the same way the stored one was, so the two cipher
		// strings can be compared directly.
		String oldPasswordCiper = des.convert(oldPassword, "DECODE", DES.getCodeKey());
		// The local check runs only when a stored password exists, that is, remember-password was
		// on at the last save; otherwise only the server can reject a wrong old password.
		if (!TextUtils.isEmpty(AppUtil.getStringPrefOrEmpty(this, "password"))) {
			if (!AppUtil.getStringPrefOrEmpty(this, "password").equals(oldPasswordCiper)) {
				Toast.makeText(this, getString(R.string.old_password_incorrect), Toast.LENGTH_SHORT).show();
				oldPasswordInput.setText("");
				return;
			}
		}
		newPassword = newPasswordInput.getText().toString().trim();
		if ("".equals(newPassword)) {
			Toast.makeText(this, getString(R.string.hint_new_password), Toast.LENGTH_SHORT).show();
			return;
		}
		// The length rule lives in AppUtil.isValidLength; on failure both new-password fields are
		// cleared so they are typed again together.
		if (!AppUtil.isValidLength(newPassword)) {
			Toast.makeText(this, getString(R.string.password_length_err), Toast.LENGTH_SHORT).show();
			newPasswordInput.setText("");
			confirmPasswordInput.setText("");
			return;
		}
		confirmPassword = confirmPasswordInput.getText().toString().trim();
		if ("".equals(confirmPassword)) {
			Toast.makeText(this, getString(R.string.password_confrim_not_null), Toast.LENGTH_SHORT).show();
			return;
		}
		if (!newPassword.equals(confirmPassword)) {
			Toast.makeText(this, getString(R.string.password_not_equals_confrim), Toast.LENGTH_SHORT).show();
			newPasswordInput.setText("");
			confirmPasswordInput.setText("");
			return;
		}
		// Compared after trimming, so " abc" typed as the new password and "abc" as the old one
		// count as the same password.
		if (oldPassword.equals(newPassword)) {
			Toast.makeText(this, getString(R.string.password_is_same), Toast.LENGTH_SHORT).show();
			newPasswordInput.setText("");
			confirmPasswordInput.setText("");
			return;
		}
		// The dialog is shown before sending so that the receiver has something to dismiss when
		// the reply arrives.
		progressDialog = new CustomProgressDialog(this).showLoading(R.drawable.refresh_normal);
		progressDialog.setMessage(getString(R.string.changing_password));
		progressDialog.show();
		// The new password is the first argument and the old one the second.
		SocketClient.sendTimedPair(newPassword, oldPassword);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate; without it the receiver would stay registered
		// against a destroyed activity.
		unregisterReceiver(resultReceiver);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back closes a pending request dialog and finishes the screen, but the key is still
			// passed to super and its result is returned.
			if (progressDialog != null) {
				if (progressDialog.isShowing()) {
					progressDialog.dismiss();
					progressDialog = null;
				}
			}
			this.finish();
			break;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Holds an explicit reference to the activity and forwards each click to changePassword.
	 */
	class SubmitClickListener implements View.OnClickListener {
		private ChangePasswordActivity activity;

		public SubmitClickListener(ChangePasswordActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View arg0) {
			activity.changePassword();
		}
	}

	/**
	 * Receives the password-change result action registered in onCreate and acts on the activity's
	 * fields directly.
	 */
	public class PasswordChangeResReceiver extends BroadcastReceiver {

		private final ChangePasswordActivity activity;

		public PasswordChangeResReceiver(ChangePasswordActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			if (activity.progressDialog != null) {
				if (activity.progressDialog.isShowing()) {
					activity.progressDialog.dismiss();
					activity.progressDialog = null;
				}
			}
			// The result extra is shown as it is, failure or success. Success is detected only by
			// an exact match with the change_password_success string in the current locale.
			String message = intent.getStringExtra("result");
			Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
			if (context.getString(R.string.change_password_success).equals(message)) {
				activity.saveCredentials(activity.accountName, activity.newPassword);
				// Clearing keepRunning and stopping the service end the socket session that was
				// opened with the old password.
				SocketClient.keepRunning = false;
				WakeLockManager.stopSavService(context);
				// 清空activityStack所有activity
				for (Activity activity : activityStack) {
					activity.finish();
				}
				// The loop variable shadows the field only inside the loop; here activity is again
				// this screen's receiver owner, and it starts the login screen.
				Intent intent2 = new Intent(context, LogInActivity.class);
				activity.startActivity(intent2);
			}
		}
	}
}
