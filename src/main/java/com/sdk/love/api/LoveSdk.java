/*
 * Static SDK entry point whose context, current login and listener live in static fields shared
 * with its handler classes. register() ends any running session, derives a password from the login
 * name, stores credentials in preferences and starts the background service. Replies arrive only
 * through the MessageHandler that initialize() installs; a child-list reply goes to
 * syncChildren(), and once storage calls back, restoreSession() reloads the children and starts
 * image caching.
 */
package com.sdk.love.api;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.teldalia.kt.ActivityPager;
import com.teldalia.kt.app.MapManagerHolder;
import com.teldalia.kt.beens.Child;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.http.HttpHelper;
import com.teldalia.kt.longsocket.SocketClient;
import com.teldalia.kt.longsocket.WakeLockManager;
import com.teldalia.kt.services.ServiceController;
import com.teldalia.kt.utils.AppUtil;
import com.teldalia.kt.utils.DES;
import com.teldalia.kt.utils.Logger;
import com.teldalia.kt.utils.PrefsHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoveSdk {
	/**
	 * Written by register() always, and by initialize() and setServerUrl() only for a non-null
	 * context; the handlers use whichever was written last.
	 */
	static Context context;
	/**
	 * Empty until register(); MessageHandler passes it to syncChildren() as the owner of the
	 * parsed children.
	 */
	static String currentUser = "";
	static ResultListener listener;

	/**
	 * 退出当前会话，保存登录信息并启动服务
	 */
	public static void register(Context context, String loginName,
			ResultListener listener) {
		// Runs first so the previous session's socket flags and services are stopped before new
		// credentials are written.
		logout(context);
		
		LoveSdk.context = context;
		LoveSdk.listener = listener;
	
		String password = buildPassword(loginName);
		
		saveLogin(context, loginName, password);
	}
	
	public static void openMainScreen(Context context){
		Intent intent = new Intent(context, ActivityPager.class);
		intent.putExtra("startFromLoad", true);
		intent.putExtra("sdk", true);
		
		context.startActivity(intent);
	}


	public static void initApp(Application application) {
		MapManagerHolder.getMapManager(application);
	}
	public static String getDeviceId() {
		// Yields PrefsHelper.getServerUrl for the stored context, or null while no context has
		// been stored.
		return context != null ? PrefsHelper.getServerUrl(context) : null;
	}

	public static void initialize(Context context) {
		// A null context skips everything, so SocketClient gets no handler from this call.
		if (context != null) {
			LoveSdk.context = context;
			AppUtil.configureServer(LoveSdk.context);

			SocketClient.setHandler(new MessageHandler());
		}
	}

	public static void setServerUrl(Context context, String url) {
		if (context != null) {
			LoveSdk.context = context;
			PrefsHelper.setServerUrl(context, url);
		} else {
			Logger.logInfo("tag", "---setUrl  mContext == null");
		}
	}

	public static void registerUser(Context context, String loginName,
			ResultListener listener) {
		// Unlike register(), changes no static field; the derived password is sent as both
		// password and confirmation, and RegisterCallback reports success.
		Map<String, String> registerInfo = new HashMap<String, String>();
		registerInfo.put("loginName", loginName);
		registerInfo.put("password", buildPassword(loginName));
		registerInfo.put("confirmPassword", buildPassword(loginName));
		registerInfo.put("email", loginName + "@user-mail.example");
		
		String callUrl = "http://sdk-server.example/sportlive/api/registration";
		HttpHelper.postJsonAccept(callUrl, registerInfo, context, null, listener,
				new RegisterCallback(listener));
	}
	/**
	 * 由登录名生成密码：反转后左侧补齐到6位，空格替换为1
	 */
	private static String buildPassword(String loginName) {
		String password;
		// A null or empty name gets a fixed fallback password.
		if (null != loginName && !"".equals(loginName) ) {
			StringBuffer stringBuffer = new StringBuffer(loginName);
			stringBuffer.reverse();
			// Reverse, left-pad with spaces to six characters, then turn every whitespace into 1:
			// "abc" gives "cba", then "   cba", then "111cba"; "a b" gives "111b1a"; longer names
			// are reversed but not cut.
			password = String.format("%6s", stringBuffer.toString());
			password = password.replaceAll("\\s", "1");
		} else 
			password = "hgfdsa";
		
		return password;
	}

	private static void saveLogin(Context context, String loginName, String password) {
		Map<String, String> loginInfo = new HashMap<String, String>();

		loginInfo.put("loginName", loginName);
		loginInfo.put("password", password);

		saveCredentials(context, loginName, password);

		// Set before the service starts, so it is in place when MessageHandler hands a reply to
		// syncChildren().
		LoveSdk.currentUser = loginName;
		
		WakeLockManager.startSavService(context);
	}

	private static void saveCredentials(Context context, String loginName, String password) {
		DES mcrypt = new DES();
		// What gets stored is DES.convert's DECODE output under DES.getCodeKey(), not the derived
		// password; socket_pass always receives it, password only when key_record is true,
		// otherwise an empty string.
		password = mcrypt.convert(password, "DECODE", DES.getCodeKey());
		String recordPwd = AppUtil.getBoolPref(context, "key_record") ? password
				: "";
		AppUtil.putStringPrefs(context, new String[] { loginName, recordPwd,
				password }, new String[] { "key_user",
				"password", "socket_pass" });
	}

	public static void logout(Context context) {
		SocketClient.active.set(false);
		SocketClient.keepRunning = false;
		AppUtil.enabled = false;

		WakeLockManager.stopSavService(context);
		ServiceController.stopTracking(context);
	}
	/**
	 * 解析Json数据转为对象并保存
	 * @param context
	 * @param jsonStr
	 * @param userName
	 */
	static void syncChildren(Context context, String jsonStr, final String userName) {
		final List<Child> listChild = new ArrayList<Child>();
		try {

			// A malformed array, or an area lacking type, lut or id, throws JSONException and
			// aborts the whole sync; a non-object element is just skipped.
			JSONArray childs = new JSONArray(jsonStr);
			Logger.info("tag", "对象个数：" + childs.length());
			for (int i = 0; i < childs.length(); i++) {
				JSONObject json_child;
				try {
					json_child = childs.getJSONObject(i);
				} catch (JSONException e) {
					e.printStackTrace();
					continue;
				}

				Child child = parseChild(json_child);
				JSONArray areaArray = json_child.optJSONArray("areas");
				if (areaArray == null) {
					areaArray = new JSONArray();
				}
				Logger.info("tag", child.getName() + "的 areas:" + areaArray.toString());
				for (int j = 0; j < areaArray.length(); j++) {
					JSONObject areaItem = areaArray.getJSONObject(j);
					int areaType = areaItem.getInt("type");
					long lut;
					try {
						// A lut that is present but not numeric skips only this area.
						lut = Long.parseLong(areaItem.getString("lut"));
					} catch (NumberFormatException e) {
						e.printStackTrace();
						continue;
					}
					String value = areaItem.getString("id");

					// Only type 0 areas are recorded; if several appear, the last one wins.
					if (areaType == 0) {
						child.setFamlyAreaID(value);
						child.setFamlyAreaIDTime(lut);
					}
				}
				child.setUser(userName);
				// Children with no IMEI are never added, so they are neither stored nor cached.
				if (null != child.getImei() && !"".equals(child.getImei())) {
					// The image slot already holds avatarType from parseChild(); it goes to
					// buildImagePath unless avatarLut is empty or the text "null", which clears
					// the path.
					if (child.getAvatarLut() != null && !child.getAvatarLut().equals("") && !child.getAvatarLut().equals("null")) {
						final String imageUrl = AppUtil.buildImagePath(userName, child.getImei(), child.getAvatarLut()+"", child.getImageUrl());
						child.setImageUrl(imageUrl);
						Logger.logInfo(
								"LoveSdk",
								child.getImei()
								+ "《《小孩的图片地址》》" + imageUrl
						);
					} else {
						child.setImageUrl("");
					}
					listChild.add(child);
				}
			}

			Logger.info("tag", "------下载时的对象：" + listChild.size() + ",user=" + userName);
			// ChildrenSavedCallback publishes listChild and calls restoreSession() when the store
			// invokes onObjectValues.
			LoveAroundDataStore.getInstance(context).replaceChildren(userName, listChild, new ChildrenSavedCallback(listChild, context));
		} catch (JSONException e) {
			e.printStackTrace();
			Logger.info("tag", "解析出错：" + e.getMessage());
			// Rethrown unchecked so MessageHandler's catch reports onError instead of onSuccess.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 解析单个Json对象转为Child
	 * @param childJsonObj
	 */
	private static Child parseChild(JSONObject childJsonObj) {

		// Missing keys fall back to defaults: empty strings, 0 for numbers and "kt01" for
		// productId; weight and height become text, so an absent value reads "0".
		Child child = new Child();

		child.setAvatarLut(childJsonObj.optString("avatarLut", ""));
		child.setWeight(childJsonObj.optInt("weight") + "");
		child.setMarkPickID(childJsonObj.optInt("markPicId"));
		child.setImei(childJsonObj.optString("imei", ""));
		child.setId(childJsonObj.optString("id"));
		child.setHeight(childJsonObj.optInt("height") + "");
		child.setImageUrl(childJsonObj.optString("avatarType", ""));
		child.setName(childJsonObj.optString("name", ""));
		child.setBirdth(childJsonObj.optString("dob", ""));
		child.setSex(childJsonObj.optInt("gender"));
		child.setPhone(childJsonObj.optString("mobile", ""));
		child.setProductId(childJsonObj.optString("productId", "kt01"));

		child.setRelationship(childJsonObj.optInt("relationship", 0));
		child.setRelationshipPic(childJsonObj.optInt("relationshipPic", 0));
		child.setRelationshipPic(childJsonObj.optInt("relationshipPic", 0));
		child.setUserMobile(childJsonObj.optString("userMobile", ""));
		return child;
	}
	/**
	 * 恢复已有的会话
	 * @param context
	 */
	static void restoreSession(Context context) {
		// Fills ActivityPager's child and IMEI lists for the saved key_user, loads and filters
		// file records and selects the current IMEI; the image thread starts last, after childList
		// has gone through loadChildren.
		LoveAroundDataStore.getInstance(context).loadChildren(AppUtil.getStringPrefOrEmpty(context, "key_user"), ActivityPager.childList, ActivityPager.imeiList);
		LoveAroundDataStore.getInstance(context).loadBleFiles(ActivityPager.updateFiles, LoveAroundDataStore.defaultCallback);
		ActivityPager.filterNamedFiles(ActivityPager.updateFiles);
		ActivityPager.indexOfCurrentImei(context);
		ImageCacheLoader cacheLoader = new ImageCacheLoader(context);
		cacheLoader.start();
	}
}
