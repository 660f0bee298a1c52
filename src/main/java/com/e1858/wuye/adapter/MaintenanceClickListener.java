/*
 * Opens MaintenanceDetailActivity for the request at the stored position, passing only its id
 * under "detail_ID". The request is read from the adapter's list when the tap occurs, not when the
 * listener is made.
 */
package com.e1858.wuye.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.e1858.wuye.activity.MaintenanceDetailActivity;

class MaintenanceClickListener implements View.OnClickListener{
	
	final MaintenanceAdapter adapter;
	final int position;
	
	MaintenanceClickListener(MaintenanceAdapter adapter,int position){
		this.adapter = adapter;
		this.position = position;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, MaintenanceDetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("detail_ID", adapter.maintenances.get(position).getID());
		intent.putExtras(bundle);
		adapter.context.startActivity(intent);
	}
}
