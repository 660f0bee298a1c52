/*
 * Reacts to broadcasts about setting family numbers with one long toast per result. Success and
 * update both reload the numbers through the activity. The not-online and error cases put an IMEI
 * or a message into their text, and a timeout only notifies. Other actions are ignored.
 */
package com.teldalia.kt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.e1858.wuye.R;

class FamilyNumReceiver extends BroadcastReceiver {

	final SetFamilyNumActivity activity;

	FamilyNumReceiver(SetFamilyNumActivity setfamilynumactivity) {
		super();
		activity = setfamilynumactivity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if ("com.example.utils.setFamilySuccess".equals(intent.getAction())) {
			Toast.makeText(context,
					activity.getString(R.string.cmd_respone_success), 1).show();
			activity.loadFamilyNums();
		} else {
			if ("com.example.utils.setFamilyNotLine".equals(intent.getAction())) {
				// The IMEI extra fills the placeholder in cmd_not_line_respone; a missing extra is
				// formatted as null.
				String s2 = intent.getStringExtra("imei");
				Toast.makeText(context,
						String.format(
								activity.getString(R.string.cmd_not_line_respone),
								new Object[] { s2 }), 1).show();
				return;
			}
			if ("com.example.utils.setFamilySetErr".equals(intent.getAction())) {
				String s1 = intent.getStringExtra("message");
				Toast.makeText(context,
						String.format(activity.getString(R.string.set_err),
								new Object[] { s1 }), 1).show();
				return;
			}
			if ("com.example.utils.setFamilyUpdate".equals(intent.getAction())) {
				Toast.makeText(context,
						activity.getString(R.string.famliy_update_success), 1)
						.show();
				activity.loadFamilyNums();
				return;
			}
			if ("com.example.utils.setFamilyOverTime".equals(intent.getAction())) {
				Toast.makeText(context,
						activity.getString(R.string.set_over_time), 1).show();
				return;
			}
		}
	}
}
