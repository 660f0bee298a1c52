/*
 * Checks a typed quantity before passing it to the cart item.
 */
package com.e1858.mall.card;

import android.widget.Toast;

import com.hg.android.widget.TextInputCallback;

class QuantityInputListener implements TextInputCallback {
	final CartItemView owner;
	
	QuantityInputListener(CartItemView owner){
		this.owner = owner;
	}

	@Override
	public void onTextEntered(String input) {
		// For example, "0" shows the toast and "3" calls setQuantity(3). "abc" or an empty string
		// throws and is only printed.
		try{
			int quantity = Integer.parseInt(input);
			if (quantity<1){
				Toast.makeText(owner.getContext(), "数量不能小于1", Toast.LENGTH_SHORT).show();
			} else{
				owner.setQuantity(quantity);
			}
		} catch(Exception e){
			e.printStackTrace();
		}
	}
	
}
