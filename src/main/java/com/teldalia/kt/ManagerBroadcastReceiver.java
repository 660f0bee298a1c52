/*
 * Listens on the child management fragment for a download notice, which redraws the list, and for
 * a deletion reply. The two checks are separate ifs, so every intent is tested against both.
 */
package com.teldalia.kt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.teldalia.kt.utils.ActivityNames;
import com.teldalia.kt.utils.Logger;

class ManagerBroadcastReceiver extends BroadcastReceiver {

	final ChildListFragment fragment;

	ManagerBroadcastReceiver(ChildListFragment childlistfragment) {
		super();
		fragment = childlistfragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String s;
		if ("com.example.utils.download".equals(intent.getAction())) {
			Logger.logInfo("tag", (new StringBuilder(
					"\u901A\u77E5\u5E7F\u64AD\u66F4\u65B0\u7684imei:"))
					.append(intent.getStringExtra("imei")).toString());
			// The adapter may not exist yet, hence the null check before redrawing.
			if (fragment.childAdapter != null)
				fragment.childAdapter.notifyDataSetChanged();
		}
		if (intent.getAction().equals(ActivityNames.objectManagementActivity)) {
			s = intent.getStringExtra("del");
			// Only the exact string ok counts as success. Success reloads the child recorded by
			// ChildOptionsDialog.selectChild; any other value is shown in a toast and logged.
			if (s.equals("ok")) {
				Logger.logInfo("ManagerFragment",
						(new StringBuilder(
								"\u670D\u52A1\u5668\u5220\u9664\u6210\u529F   ManagerFragment...\u754C\u9762\u6536\u5230\u300B\u300B"))
								.append(fragment.selectedChild.getImei())
								.toString());
				fragment.loadChildData(fragment.selectedChild);
				// Both paths dismiss and clear the loading dialog set by
				// DeleteChildConfirmCallback, so the next delete starts with null.
				if (fragment.progressDialog != null
						&& fragment.progressDialog.isShowing()) {
					fragment.progressDialog.dismiss();
					fragment.progressDialog = null;
				}
			} else {
				if (fragment.progressDialog != null
						&& fragment.progressDialog.isShowing()) {
					fragment.progressDialog.dismiss();
					fragment.progressDialog = null;
				}
				Toast.makeText(fragment.getActivity(),
						(new StringBuilder()).append(s).toString(), 1).show();
				Logger.logInfo("ManagerFragment", s);
			}
		}
	}
}
