/*
 * A click listener tied to a ConvenienceDetailActivity. Clicking it leaves the screen and its
 * state unchanged.
 */
package com.e1858.wuye.activity;

import android.view.View;

class ConvenienceDetailEmptyListener implements View.OnClickListener {
	final ConvenienceDetailActivity activity;

	ConvenienceDetailEmptyListener(ConvenienceDetailActivity convenienceDetailActivity)
	{
		activity = convenienceDetailActivity;
	}
	
	@Override
	public void onClick(View v) {
		
	}
}
