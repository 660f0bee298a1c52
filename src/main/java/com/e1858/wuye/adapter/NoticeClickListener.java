/*
 * Opens NoticeActivity for the notice at the stored position in the NoticeAdapter's list, sending
 * the notice id under "detail_ID". The notice is fetched when the tap occurs, not when the
 * listener is made.
 */
package com.e1858.wuye.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.e1858.wuye.activity.NoticeActivity;

class NoticeClickListener implements View.OnClickListener {

	final NoticeAdapter adapter;
	final int position;

	NoticeClickListener(NoticeAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, NoticeActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("detail_ID", adapter.notices.get(position).getID());
		intent.putExtras(bundle);
		adapter.context.startActivity(intent);
	}
}
