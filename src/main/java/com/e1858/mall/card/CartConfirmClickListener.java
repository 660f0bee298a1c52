/*
 * Click listener that hands a tap on its view to CartItemView.confirmEdit.
 */
package com.e1858.mall.card;

import android.view.View;

class CartConfirmClickListener implements View.OnClickListener {
	final CartItemView owner;
	
	CartConfirmClickListener(CartItemView owner){
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.confirmEdit();
	}
	
}
