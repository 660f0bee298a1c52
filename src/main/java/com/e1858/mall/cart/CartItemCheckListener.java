/*
 * Keeps the activity's selectedProducts map, keyed by product ID, in step with each product
 * checkbox and recomputes the total after every change.
 */
package com.e1858.mall.cart;

import com.e1858.mall.card.CartCheckListener;
import com.e1858.mall.protocol.bean.MallCartProductBean;

class CartItemCheckListener implements CartCheckListener {
	final MallCartActivity activity;

	CartItemCheckListener(MallCartActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onProductChecked(MallCartProductBean product, boolean checked) {
		if (checked) {
			activity.selectedProducts.put(product.getID(), product);
		} else {
			// Unchecking any single product also clears the check-all box.
			activity.checkAllBox.setChecked(false);
			activity.selectedProducts.remove(product.getID());
		}
		activity.updateTotal();
	}
}
