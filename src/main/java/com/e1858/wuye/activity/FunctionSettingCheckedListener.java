/*
 * Keeps the push switch, a stored flag and the push SDK in step. Each toggle saves the new state
 * under the Enable key in the activity's preferences, then turns push on or off through
 * PushManager.
 */
package com.e1858.wuye.activity;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.igexin.sdk.PushManager;

class FunctionSettingCheckedListener implements CompoundButton.OnCheckedChangeListener {

	final FunctionSetting activity;
	
	FunctionSettingCheckedListener(FunctionSetting functionsetting) {
		super();
		activity = functionsetting;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		SharedPreferences.Editor editor = activity.prefs.edit();
		if(isChecked){
			editor.putBoolean("Enable", true);
			// commit writes synchronously, so the stored flag is on disk before push is turned on.
			editor.commit();
			PushManager.getInstance().turnOnPush(activity.getApplicationContext());
		}else{
			editor.putBoolean("Enable", false);
			editor.commit();
			PushManager.getInstance().turnOffPush(activity.getApplicationContext());
		}
	}
}
