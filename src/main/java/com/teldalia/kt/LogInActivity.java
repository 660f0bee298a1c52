/*
 * Runs the sign-in screen. It fills the name and password fields from preferences, checks input,
 * stores the credentials and starts the socket service through WakeLockManager. Handlers carry
 * background results to the UI thread: the one handed to SocketClient gets socket messages, and
 * childHandler turns a JSON list of wearers into Child objects that replace the user's stored list
 * through LoveAroundDataStore. Passwords are kept twice: a display copy only while
 * remember-password is on, and a socket copy always. The screen also routes the register,
 * forgotten-password and remember-toggle taps, and on back stops the service and ends the process.
 */
package com.teldalia.kt;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningServiceInfo;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.InputType;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.teldalia.kt.beens.Child;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.dbs.ValueHandler;
import com.teldalia.kt.longsocket.SocketClient;
import com.teldalia.kt.longsocket.WakeLockManager;
import com.teldalia.kt.ui.ConfirmDialog;
import com.teldalia.kt.ui.CustomProgressDialog;
import com.teldalia.kt.utils.AppUtil;
import com.teldalia.kt.utils.DES;
import com.teldalia.kt.utils.Logger;
import com.teldalia.kt.utils.UpdateListener;
import com.e1858.wuye.R;
import com.sdk.love.api.LoveSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogInActivity extends Activity implements View.OnClickListener {

	EditText nameInput;

	private EditText passwordInput;

	private ImageView rememberIcon;

	private TextView findPasswordView, registerView;

	private Button loginButton;

	/**
	 * Set by login and reused later: saveLoginInfo encrypts password, and parseChildren tags each
	 * Child with userName and stores the list under it.
	 */
	private String userName, password;

	CustomProgressDialog findPassDialog;

	final int mode = 1;

	/**
	 * Shown by login and dismissed and cleared when the Login_Success message arrives.
	 */
	CustomProgressDialog loginDialog;

	/**
	 * errorHandler closes the screen only while this is 0.
	 */
	protected int status = 0;

	/**
	 * onCreate时记录的启动时间
	 * */
	long startTime;

	/**
	 * Passed to LoveAroundDataStore.replaceChildren as the callback for the stored wearer list.
	 */
	private ValueHandler saveCallback = new LoginNavigationCallback(this);

	UpdateListener callback = new LoginLoadListener(this);

	static {
		// Runs when the class is first initialized, so the native getCodeKey is bound before any
		// instance can call it.
		System.loadLibrary("mydeskey");
	}

	// 获得DES加密KEY值
	public native String getCodeKey();

	/**
	 * 判断SavService是否在运行，运行返回1，否则返回0
	 */
	public static int isServiceRunning(Context context) {
		// Looks through at most 100 running services and logs each class name. It returns 1 at the
		// first fully qualified SavService match, otherwise 0.
		int isRun = 0;
		ActivityManager manager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
		List<RunningServiceInfo> infos = manager.getRunningServices(100);
		for (RunningServiceInfo info : infos) {
			Logger.logInfo(logTag, info.service.getClassName());
			if (info.service.getClassName().equals("com.teldalia.kt.longsocket.SavService")) {
				isRun = 1;
				break;
			}
		}
		return isRun;
	}

	/**
	 * Uses only opt getters, so missing keys never throw. Absent weight or height become "0"
	 * (optInt gives 0, then string concatenation), productId defaults to "kt01", and avatarType is
	 * stored as the image URL until parseChildren may replace it.
	 */
	private Child parseChild(JSONObject jsonObject) {
		Child child = new Child();
		child.setAvatarLut(jsonObject.optString("avatarLut", ""));
		child.setWeight(jsonObject.optInt("weight") + "");
		child.setMarkPickID(jsonObject.optInt("markPicId"));
		child.setImei(jsonObject.optString("imei", ""));
		child.setId(jsonObject.optString("id"));
		child.setHeight(jsonObject.optInt("height") + "");
		child.setImageUrl(jsonObject.optString("avatarType", ""));
		child.setName(jsonObject.optString("name", ""));
		child.setBirdth(jsonObject.optString("dob", ""));
		child.setSex(jsonObject.optInt("gender"));
		child.setPhone(jsonObject.optString("mobile", ""));
		child.setProductId(jsonObject.optString("productId", "kt01"));
		child.setRelationship(jsonObject.optInt("relationship", 0));
		child.setRelationshipPic(jsonObject.optInt("relationshipPic", 0));
		child.setUserMobile(jsonObject.optString("userMobile", ""));
		return child;
	}

	/**
	 * Builds the wearer list for userName from a JSON array and replaces the stored list in one
	 * call at the end.
	 */
	void parseChildren(String entityList) {
		List<Child> childrens = new ArrayList<Child>();
		JSONArray jsonArray;
		try {
			// A JSONException anywhere in this try jumps to the outer catch and skips
			// replaceChildren, leaving the stored list as it was. Causes include bad array text, a
			// non-object area, or a missing type, lut or id.
			jsonArray = new JSONArray(entityList);
			Logger.info("tag", "对象个数：" + jsonArray.length());
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject jsonObject = null;
				try {
					// An entry that is not an object is skipped on its own, without ending the
					// parse.
					jsonObject = jsonArray.getJSONObject(i);
				} catch (JSONException e) {
					e.printStackTrace();
					continue;
				}
				Child child = this.parseChild(jsonObject);
				JSONArray areasArray = jsonObject.optJSONArray("areas");
				if (areasArray == null) {
					areasArray = new JSONArray();
				}
				Logger.info("tag", child.getName() + "的 areas:" + areasArray.toString());
				// Only areas of type 0 are used, and if there are several the last one's id and
				// time win. lut must parse as a long: "1500" gives 1500, while "abc" skips just
				// that area.
				for (int j = 0; j < areasArray.length(); j++) {
					JSONObject areas = areasArray.getJSONObject(j);
					int type = areas.getInt("type");
					long lut;
					try {
						lut = Long.parseLong(areas.getString("lut"));
					} catch (NumberFormatException e) {
						e.printStackTrace();
						continue;
					}
					String id = areas.getString("id");
					if (type == 0) {
						child.setFamlyAreaID(id);
						child.setFamlyAreaIDTime(lut);
					}
				}

				child.setUser(userName);
				// Children with no IMEI, null or empty, are left out of the saved list.
				if (child.getImei() != null) {
					if (!"".equals(child.getImei())) {
						String imgPathUrl;
						String imgUrl = "";
						// The literal text "null" is treated like a missing avatar timestamp and
						// clears the image URL.
						if (child.getAvatarLut() == null || child.getAvatarLut().equals("")
								|| child.getAvatarLut().equals("null")) {
							child.setImageUrl("");
						} else {
							imgUrl = child.getAvatarLut() + "";
							// The avatarType held in imageUrl, together with user, IMEI and
							// avatarLut, builds the path that then overwrites imageUrl.
							imgPathUrl = AppUtil.buildImagePath(userName, child.getImei(), imgUrl,
									child.getImageUrl());
							child.setImageUrl(imgPathUrl);
							Logger.logInfo(logTag, child.getImei() + "《《小孩的图片地址》》" + imgPathUrl);
						}
						childrens.add(child);
					}
				}
			}
			Logger.info("tag", "下载时的对象：" + childrens.size() + ",user=" + userName);
			// Called even when no child qualified, so an empty list replaces whatever was stored
			// for this user.
			LoveAroundDataStore.getInstance(this).replaceChildren(userName, childrens, saveCallback);
		} catch (JSONException e) {
			e.printStackTrace();
			Logger.info("tag", "解析出错：" + e.getMessage());
		}
	}

	private void fillField(String key, EditText field) {
		String value = "";
		// The stored password is the DECODE-mode output of saveLoginInfo, so it is run through
		// ENCODE mode with the same key before it is shown.
		if ("password".equals(key)) {
			String cipherText = AppUtil.getStringPrefOrEmpty(this, key);
			DES des = new DES();
			value = des.convert(cipherText, "ENCODE", DES.getCodeKey());
		} else {
			value = AppUtil.getStringPrefOrEmpty(this, key);
		}
		if (value == null || value.equals("")) {
			return;
		}
		field.setText(value);
	}

	/**
	 * Posts loginName as a UTF-8 form to path and shows the server's msg text. The request is
	 * synchronous, and on Android network I/O on the main thread throws
	 * NetworkOnMainThreadException, so callers run this off the UI thread.
	 */
	void sendResetRequest(final String path, String loginName) {
		HttpPost httpRequest = new HttpPost(path);
		List<BasicNameValuePair> params = new ArrayList<BasicNameValuePair>();
		params.add(new BasicNameValuePair("loginName", loginName));
		HttpEntity httpentity = null;
		try {
			httpentity = new UrlEncodedFormEntity(params, "UTF-8");
			httpRequest.setEntity(httpentity);
			HttpClient httpClient = new DefaultHttpClient();
			HttpResponse httpResponse = httpClient.execute(httpRequest);
			// Only a 200 response body is parsed; a missing msg gives "". Any other status is only
			// logged.
			if (httpResponse.getStatusLine().getStatusCode() == 200) {
				String strResult = EntityUtils.toString(httpResponse.getEntity());
				JSONObject json = new JSONObject(strResult);
				String msg = json.optString("msg", "");
				// Toasts and dialogs must be touched on the UI thread, so the message is handed
				// over via runOnUiThread.
				runOnUiThread(new DismissToastRunnable(this, msg));
				Logger.logInfo("tag", "result>>" + strResult);
			} else {
				Logger.info("tag", "post error");
			}
		} catch (Exception e) {
			Logger.info("tag", "post Exception");
			e.printStackTrace();
		}
	}

	/**
	 * 初始化登录界面
	 */
	final void initViews() {
		// Inflates the layout on each call; the help_linear click calls this again, which rebuilds
		// the views and rereads the stored name, password and remember flag.
		setContentView(R.layout.log_in_layout);
		nameInput = (EditText) findViewById(R.id.am_name);
		String ver = "sdk";
		if (ver.equals("examplevendor")) {
			nameInput.setInputType(InputType.TYPE_CLASS_PHONE);
		}
		fillField("key_user", nameInput);
		passwordInput = (EditText) findViewById(R.id.am_pass);
		fillField("password", passwordInput);
		rememberIcon = (ImageView) findViewById(R.id.am_radio);
		// Syncs the icon with the stored remember flag before the user can toggle it.
		updateRememberIcon();
		rememberIcon.setOnClickListener(this);
		findPasswordView = (TextView) findViewById(R.id.am_findpass);
		// Html.fromHtml with <u> underlines the link-like text.
		findPasswordView.setText(Html.fromHtml("<u>" + getString(R.string.find_password) + "?</u>"));
		findPasswordView.setOnClickListener(this);
		registerView = (TextView) findViewById(R.id.am_reg);
		registerView.setText(Html.fromHtml("<u>" + getString(R.string.sign_in) + "></u>"));
		registerView.setOnClickListener(this);
		loginButton = (Button) findViewById(R.id.am_btn_load);
		loginButton.setOnClickListener(this);
		int SDK_INT = Build.VERSION.SDK_INT;
		Logger.info("version", "version" + SDK_INT + ",release:" + android.os.Build.VERSION.RELEASE);
	}

	private void login() {
		// onClick already checks connectivity; this second check uses AppUtil and shows a
		// different message.
		if (AppUtil.isNetworkUnavailable(this)) {
			Toast.makeText(this, getString(R.string.no_net_no_load), Toast.LENGTH_SHORT).show();
			return;
		}
		userName = nameInput.getText().toString().trim();
		if ("".equals(userName)) {
			Toast.makeText(this, getString(R.string.hint_input_name), Toast.LENGTH_SHORT).show();
			return;
		}
		password = passwordInput.getText().toString().trim();
		if ("".equals(password)) {
			Toast.makeText(this, getString(R.string.password_not_null), Toast.LENGTH_SHORT).show();
			return;
		}
		Map<String, String> ktRequestParams = new HashMap<String, String>();
		ktRequestParams.put("loginName", userName);
		ktRequestParams.put("password", password);
		// The dialog stays up until the socket handler sees Login_Success.
		loginDialog = new CustomProgressDialog(this).showLoading(R.drawable.refresh_normal);
		loginDialog.show();
		// Ends any earlier LoveSdk session before the new credentials are saved and the service is
		// started.
		LoveSdk.logout(getApplicationContext());
		saveLoginInfo();
		// keepRunning is the flag that ChangePasswordActivity and onBackPressed clear when they
		// stop the service.
		SocketClient.keepRunning = true;
		WakeLockManager.startSavService(getApplicationContext());
	}

	/**
	 * Flips the stored remember flag and shows the icon for the new state.
	 */
	private void toggleRememberPassword() {
		Logger.logInfo(logTag, "onClick");
		if (AppUtil.getBoolPref(this, "key_record")) {
			Logger.logInfo(logTag, "onClick isRecord" + AppUtil.getBoolPref(this, "key_record"));
			rememberIcon.setImageResource(R.drawable.login_sign_pwd_off);
			AppUtil.putPref(this, false, "key_record");
		} else {
			Logger.logInfo(logTag, "onClick isRecord" + AppUtil.getBoolPref(this, "key_record"));
			rememberIcon.setImageResource(R.drawable.login_sign_pwd_off_on);
			AppUtil.putPref(this, true, "key_record");
		}
	}

	private void updateRememberIcon() {
		if (AppUtil.getBoolPref(this, "key_record")) {
			rememberIcon.setImageResource(R.drawable.login_sign_pwd_off_on);
		} else {
			rememberIcon.setImageResource(R.drawable.login_sign_pwd_off);
		}
	}

	/**
	 * 加密密码并保存登录信息，未记住密码时只保存socket用的密码
	 * */
	private void saveLoginInfo() {
		DES des = new DES();
		// With remember off, key_user gets the name, password gets "" and socket_pass gets the
		// cipher, so the socket still has a password while the form has none stored.
		String cipherText = des.convert(password, "DECODE", DES.getCodeKey());
		if (AppUtil.getBoolPref(this, "key_record")) {
			AppUtil.putStringPrefs(this, new String[] { userName, cipherText, cipherText }, new String[] {
					"key_user", "password", "socket_pass" });
		} else {
			AppUtil.putStringPrefs(this, new String[] { userName, "", cipherText }, new String[] { "key_user",
					"password", "socket_pass" });
		}
	}

	/**
	 * Field initializer; onCreate replaces it with a LoginResultHandler before handing it to
	 * SocketClient.
	 */
	Handler socketHandler = new Handler() {

		@Override
		public void handleMessage(android.os.Message msg) {
			if (msg.obj != null) {
				Logger.info("tag", "接收到消息更新小孩图像buff数量：" + msg.obj.toString());
				// Only the exact text Login_Success starts the wearer request and closes the login
				// dialog.
				if (msg.obj.toString().equals("Login_Success")) {
					loadAllWearers();
					if (loginDialog != null && loginDialog.isShowing()) {
						loginDialog.dismiss();
						loginDialog = null;
					}
				}
			}
		}
	};

	/**
	 * Asks the socket for the wearer data; the reply is not handled here.
	 */
	final void loadAllWearers() {
		Logger.debug(logTag, "getAllWearer...");
		SocketClient.sendSportRequest();
	}

	public void clearUserData() {
		AppUtil.getLanguageIndex(this);
	}

	/**
	 * Returns false for a null context or when there is no active network; otherwise it reports
	 * the active network's isAvailable.
	 */
	public boolean isNetworkAvailable(Context context) {
		boolean isAvailable = false;
		if (context != null) {
			ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = cm.getActiveNetworkInfo();
			if (info != null) {
				isAvailable = info.isAvailable();
			}
		}

		return isAvailable;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both handlers are replaced before SocketClient gets one and before the service-check
		// thread starts, so messages never reach the initializers' handlers.
		childHandler = new LoginStartupHandler(this);
		socketHandler = new LoginResultHandler(this);
		SocketClient.setHandler(socketHandler);
		// Recorded before the check thread starts, so it marks the moment this screen was created.
		startTime = System.currentTimeMillis();
		new ServiceCheckThread2(this).start();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Logger.logInfo("tag", "onActivityResult out");
		// 1000 is the request code used when starting RegisterActivity.
		if (requestCode == 1000 && data != null) {
			Logger.logInfo("tag", "onActivityResult in");
			String tmpUser = data.getStringExtra("user");
			String tmpPass = data.getStringExtra("pass");
			// If either value is missing or empty, both fields are cleared rather than
			// half-filled.
			if (tmpUser == null || tmpPass == null || tmpUser.equals("") || tmpPass.equals("")) {
				Logger.logInfo("tag", "onActivityResult null");
				nameInput.setText("");
				passwordInput.setText("");
			} else {
				nameInput.setText(tmpUser);
				passwordInput.setText(tmpPass);
			}
		}
	}

	@Override
	public void onBackPressed() {
		Logger.logInfo("exit", "onBackPressed");
		// Stops the service, clears the socket flag and then ends the whole process with
		// System.exit.
		WakeLockManager.stopSavService(this);
		SocketClient.keepRunning = false;
		System.exit(0);
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.am_btn_load:
			// Login is started only with an active network; otherwise a long toast is shown.
			if (isNetworkAvailable(this)) {
				login();
			} else {
				Toast.makeText(this, getString(R.string.net_request_err), Toast.LENGTH_LONG).show();
			}
			break;
		case R.id.am_radio:
			toggleRememberPassword();
			break;
		case R.id.am_findpass:
			if (!isNetworkAvailable(this)) {
				Toast.makeText(this, getString(R.string.no_net_no_load), Toast.LENGTH_LONG).show();
			} else {
				String ver = "sdk";
				if (ver.equals("lebanon")) {
					String url = AppUtil.getServerPath(this) + "/api/password_reset_request";
					findPassDialog = new CustomProgressDialog(LogInActivity.this);
					new ConfirmDialog(this).showMessage(getString(R.string.reset_psw), getString(R.string.find_pass),
							new SendEmailDialogListener(LogInActivity.this, url)).show();
				} else {
					// Uri.encode escapes the typed name, so spaces or '&' stay inside the
					// loginName value.
					String url = AppUtil.getServerPath(this) + "/forgot_password?loginName="
							+ Uri.encode(nameInput.getText().toString().trim());
					Logger.info("tag", "请求的验证：" + url);
					Uri uri = Uri.parse(url);
					Intent it = new Intent(Intent.ACTION_VIEW, uri);
					startActivity(it);
				}
			}
			break;
		case R.id.help_linear:
			initViews();
			break;
		case R.id.am_reg:
			Intent registerIntent = new Intent(LogInActivity.this, RegisterActivity.class);
			// The result comes back through onActivityResult with request code 1000.
			startActivityForResult(registerIntent, 1000);
			break;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	static String logTag = LogInActivity.class.getSimpleName();

	@SuppressLint("HandlerLeak")
	Handler childHandler = new Handler() {

		@Override
		public void handleMessage(android.os.Message msg) {
			Logger.info("tag", "收到的消息：" + msg.what + "<>" + msg.obj);
			switch (msg.what) {
			case 0x000:
				parseChildren(msg.obj.toString());
				break;
			default:
				break;
			}
		}
	};

	@SuppressLint("HandlerLeak")
	Handler errorHandler = new Handler() {

		@Override
		public void handleMessage(android.os.Message msg) {
			if (msg.obj != null && msg.obj.toString().equals("true")) {
				if (status == 0) {
					finish();
					LogInActivity.this.onBackPressed();
					return;
				}
			}
		};
	};
}
