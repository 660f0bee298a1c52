/*
 * Opens the refund screen for one product of one order, passing both ids as extras. The order and
 * product are fixed when the listener is made, so each product row needs its own listener.
 */
package com.e1858.mall.card;

import android.content.Intent;
import android.view.View;

import com.e1858.mall.order.MallOrderRefundActivity;
import com.e1858.mall.protocol.bean.MallOrderBean;
import com.e1858.mall.protocol.bean.MallOrderProductBean;

class OrderRefundClickListener implements View.OnClickListener {
	final OrderAdapter owner;
	
	final MallOrderBean order;
	
	final MallOrderProductBean product;
	
	OrderRefundClickListener(OrderAdapter owner, MallOrderBean order, MallOrderProductBean product){
		this.owner = owner;
		this.order = order;
		this.product = product;
	}

	@Override
	public void onClick(View v) {
		// The context comes from the OrderAdapter at click time, not from the clicked view.
		Intent intent = new Intent(owner.getContext(), MallOrderRefundActivity.class);
		intent.putExtra("IntentKey_OrderID", order.getID());
		intent.putExtra("IntentKey_OrderProductID", product.getID());
		owner.getContext().startActivity(intent);
	}
	
	
}
