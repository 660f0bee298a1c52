/*
 * Handles taps on the maintenance photo grid: the last cell adds a photo, and any other cell opens
 * the image viewer with fromPage 201.
 */
package com.e1858.wuye.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class AddMaintenanceItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	private final AddMaintenanceActivity activity;

	AddMaintenanceItemClickListener(AddMaintenanceActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// 最后一项为添加图片, 其余项打开大图浏览
		if (position == (AddMaintenanceActivity.photos.size()) - 1) {
			activity.addPhoto();
		} else {
			Intent intent = new Intent(activity, ViewPagerActivity.class);
			Bundle bundle = new Bundle();
			// 201 is both the request code and the fromPage value the viewer's delete and done
			// handlers check for AddMaintenanceActivity's photo lists.
			bundle.putInt("fromPage", 201);
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, 201);
		}
	}

}
