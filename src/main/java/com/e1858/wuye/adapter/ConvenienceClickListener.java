/*
 * Looks the listing up when clicked, not when bound, so it uses whatever sits at the stored
 * position in the adapter's list at that moment.
 */
package com.e1858.wuye.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.e1858.wuye.activity.ConvenienceDetailActivity;

/** Opens the detail of the listing at the row's position ("detail_ID", "detail_Title"). */
class ConvenienceClickListener implements View.OnClickListener {
	final ConvenienceAdapter adapter;
	final int position;

	ConvenienceClickListener(ConvenienceAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.context, ConvenienceDetailActivity.class);
		Bundle bundle = new Bundle();
		// Both extras go into one Bundle, which putExtras adds to the intent.
		bundle.putInt("detail_ID", adapter.conveniences.get(position).getID());
		bundle.putString("detail_Title", adapter.conveniences.get(position).getName());
		intent.putExtras(bundle);
		adapter.context.startActivity(intent);
	}
}
