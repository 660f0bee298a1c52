/*
 * Dialog button handler that dismisses DialogHolder.dialog and opens a screen chosen by type.
 * Types 1 to 3 start the main tab on its "more" button, then a list, then that list's detail for
 * the given id, and finish the current activity. Type 4 opens a record detail by uuid.
 */
package com.e1858.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.e1858.wuye.R;
import com.e1858.wuye.activity.CommissionDetailActivity;
import com.e1858.wuye.activity.CommissionsActivity;
import com.e1858.wuye.activity.ComplaintDetailActivity;
import com.e1858.wuye.activity.ComplaintsActivity;
import com.e1858.wuye.activity.KangelRecordDetailActivity;
import com.e1858.wuye.activity.MaintenanceDetailActivity;
import com.e1858.wuye.activity.MaintenancesActivity;
import com.e1858.wuye.activity.tabfragment.MainTabActivity;

final class NavigateClickListener implements View.OnClickListener {

	/**
	 * 1 is commissions, 2 complaints, 3 maintenances and 4 a record detail; any other value only
	 * dismisses the dialog.
	 */
	final int type;
	final Context context;
	final int id;
	final String uuid;
	
	NavigateClickListener(int type, Context context, int id, String uuid) {
		this.type = type;
		this.context = context;
		this.id = id;
		this.uuid = uuid;
	}
	
	@Override
	public void onClick(View v) {
		DialogHolder.dialog.dismiss();
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		switch (type) {
		case 1:
			intent = new Intent(context, MainTabActivity.class);
			// The extra selects the "more" tab when the main tab opens.
			intent.putExtra("IntentKey_TabButtonID", R.id.mainTab_button_more);
			context.startActivity(intent);
			
			intent = new Intent(context, CommissionsActivity.class);
			context.startActivity(intent);
			
			intent = new Intent(context, CommissionDetailActivity.class);
			// The detail screen reads the id under "detail_ID".
			bundle.putInt("detail_ID", id);
			intent.putExtras(bundle);
			context.startActivity(intent);
			((Activity) context).finish();
			break;
		case 2:
			intent = new Intent(context, MainTabActivity.class);
			intent.putExtra("IntentKey_TabButtonID", R.id.mainTab_button_more);
			context.startActivity(intent);
			
			intent = new Intent(context, ComplaintsActivity.class);
			context.startActivity(intent);
			
			intent = new Intent(context, ComplaintDetailActivity.class);
			bundle.putInt("detail_ID", id);
			intent.putExtras(bundle);
			context.startActivity(intent);
			((Activity) context).finish();
			break;
		case 3:
			intent = new Intent(context, MainTabActivity.class);
			intent.putExtra("IntentKey_TabButtonID", R.id.mainTab_button_more);
			context.startActivity(intent);
	
			intent = new Intent(context, MaintenancesActivity.class);
			context.startActivity(intent);
			
			intent = new Intent(context, MaintenanceDetailActivity.class);
			bundle.putInt("detail_ID", id);
			intent.putExtras(bundle);
			context.startActivity(intent);
			((Activity) context).finish();
			break;
		case 4:
			// Type 4 uses only the uuid, ignores id, and leaves the current activity open.
			intent = new Intent(context, KangelRecordDetailActivity.class);
			bundle.putString("uuid", uuid);
			intent.putExtras(bundle);
			context.startActivity(intent);
			break;
		default:
			break;
		}
	}

}
