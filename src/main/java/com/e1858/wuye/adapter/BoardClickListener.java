/*
 * Opens TopicsActivity for the board at the stored position. It passes the board's id and name,
 * plus a fromPage value of 1, in the extras bundle.
 */
package com.e1858.wuye.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.e1858.wuye.activity.TopicsActivity;

class BoardClickListener implements View.OnClickListener {

	final BoardAdapter adapter;
	final int position;

	BoardClickListener(BoardAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, TopicsActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("fromPage", 1);
		// The board is read from the adapter's list when the tap happens, so the entry found at
		// that position at that moment is the one sent.
		bundle.putInt("detail_ID", adapter.boards.get(position).getID());
		bundle.putString("detail_Title", adapter.boards.get(position).getName());
		intent.putExtras(bundle);
		adapter.context.startActivity(intent);
	}
}
