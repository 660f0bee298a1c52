/*
 * Closes the owning fragment's logout dialog without logging out when cancel is tapped.
 */
package com.e1858.wuye.activity.tabfragment;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
	
	final MineFragment fragment;
	
	CancelClickListener(MineFragment owner) {
		fragment = owner;
	}

	@Override
	public void onClick(View v) {
		fragment.logoutDialog.dismiss();
	}
}
