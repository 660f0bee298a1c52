/*
 * Opens SwitchCityActivity with the current city and a fromPage flag. Any entryType other than -1
 * sends 1, and -1 sends -1; for example, entryType 0 or 2 is sent as 1.
 */
package com.e1858.wuye.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * 切换城市按钮的单击事件处理器
 * 
 */
class SwitchCityClickListener implements View.OnClickListener {
	
	final LocationCommunityActivity activity;

	SwitchCityClickListener(LocationCommunityActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(activity, SwitchCityActivity.class);
		Bundle b = new Bundle();
		b.putString("CurrentCity", activity.currentCity);
		if (activity.entryType != -1)
		{
			b.putInt("fromPage", 1);
		}
		else
		{
			b.putInt("fromPage", -1);
		}
		i.putExtras(b);
		activity.startActivity(i);
	}
}
