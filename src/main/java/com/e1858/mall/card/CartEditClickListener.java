/*
 * Click listener that opens the quantity input of its CartItemView.
 */
package com.e1858.mall.card;

import android.view.View;

class CartEditClickListener implements View.OnClickListener {
	final CartItemView owner;
	
	CartEditClickListener(CartItemView owner){
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.showQuantityInput();
	}
	
}
