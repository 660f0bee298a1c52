/*
 * Opens the product detail screen for the owning order card's product, passing its product ID
 * under the IntentKey_ProductID extra.
 */
package com.e1858.mall.card;

import android.content.Intent;
import android.view.View;

import com.e1858.mall.product.MallProductDetailActivity;

class ProductClickListener implements View.OnClickListener {
	final OrderProductCard owner;
	ProductClickListener(OrderProductCard productCard) {
		super();
		this.owner = productCard;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner.getContext(),
				MallProductDetailActivity.class);
		intent.putExtra("IntentKey_ProductID",
				owner.product.getProductID());
		owner.getContext().startActivity(intent);
	}
}
