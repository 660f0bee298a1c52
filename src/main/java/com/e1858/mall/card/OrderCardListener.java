/*
 * Keeps an OrderCardView in step with its order's action bar. An updated order is bound again, and
 * a cancelled one leaves the card as it is.
 */
package com.e1858.mall.card;

import com.e1858.mall.order.OrderChangeListener;
import com.e1858.mall.protocol.bean.MallOrderBean;

class OrderCardListener implements OrderChangeListener {
	final OrderCardView owner;
	
	OrderCardListener(OrderCardView owner){
		this.owner = owner;
	}

	@Override
	public void onOrderUpdated(MallOrderBean newOrder) {
		owner.setOrder(newOrder);
	}

	@Override
	public void onOrderCancelled(MallOrderBean cancelledOrder) {
	}

	
}
