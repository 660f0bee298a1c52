/*
 * Passes any click on its view to the cart activity's goBack method and holds no state besides
 * that activity.
 */
package com.e1858.mall.cart;

import android.view.View;

class CartBackClickListener implements View.OnClickListener {
	final MallCartActivity activity;

	CartBackClickListener(MallCartActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.goBack();
	}

}
