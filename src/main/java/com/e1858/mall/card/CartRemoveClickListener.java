/*
 * Click listener that asks its CartItemView to remove the item.
 */
package com.e1858.mall.card;

import android.view.View;

class CartRemoveClickListener implements View.OnClickListener {
	final CartItemView owner;
	
	CartRemoveClickListener(CartItemView owner){
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.removeItem();
	}
	
}
