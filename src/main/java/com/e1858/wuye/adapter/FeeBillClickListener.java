/*
 * Opens PaymentRecordDetailActivity with the clicked bill under the "feeBill" key. The bill is
 * cast to Serializable, so FeeBill must implement it or the click throws ClassCastException; the
 * bill is read from the list at click time.
 */
package com.e1858.wuye.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.e1858.wuye.activity.PaymentRecordDetailActivity;

import java.io.Serializable;

class FeeBillClickListener implements View.OnClickListener {
	final FeeBillAdapter adapter;
	final int position;
	
	FeeBillClickListener(FeeBillAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, PaymentRecordDetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("feeBill", (Serializable) adapter.feeBills.get(position));
		intent.putExtras(bundle);
		adapter.context.startActivity(intent);
		
	}
}
