/*
 * Opens CommissionDetailActivity for the clicked row, passing the commission's ID under
 * "detail_ID". The entry is looked up at click time, so the stored position must still be valid in
 * the adapter's list then.
 */
package com.e1858.wuye.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.e1858.wuye.activity.CommissionDetailActivity;

class CommissionClickListener implements View.OnClickListener {
	final CommissionAdapter adapter;
	final int position;
	
	CommissionClickListener(CommissionAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, CommissionDetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("detail_ID", adapter.commissions.get(position).getID());
		intent.putExtras(bundle);
		adapter.context.startActivity(intent);
		
	}
}
