/*
 * Opens the product detail screen for the product currently held by a cart item.
 */
package com.e1858.mall.card;

import android.content.Intent;
import android.view.View;

import com.e1858.mall.product.MallProductDetailActivity;

class ProductDetailClickListener implements View.OnClickListener {
	final CartItemView owner;
	
	ProductDetailClickListener(CartItemView owner){
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner.getContext(), MallProductDetailActivity.class);
		// This is read at click time, so it follows the product swapped in by
		// CartQuantityUpdateCallback.
		intent.putExtra("IntentKey_ProductID", owner.product.getProductID());
		owner.getContext().startActivity(intent);
	}
	
}
