/*
 * The box is read after the click has toggled it, and selectAll or deselectAll is then called on
 * the activity to match the box's new state.
 */
package com.e1858.mall.cart;

import android.view.View;

class CartCheckAllClickListener implements View.OnClickListener {
	final MallCartActivity activity;

	CartCheckAllClickListener(MallCartActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.checkAllBox.isChecked()) {
			activity.selectAll();
		} else {
			activity.deselectAll();
		}
	}

}
