package com.e1858.mall.order;

import com.e1858.mall.protocol.bean.MallOrderBean;

/**
 * Told by OrderActionBar when an action has changed an order (onOrderUpdated) or deleted it
 * (onOrderCancelled).
 */
public interface OrderChangeListener {
	void onOrderUpdated(MallOrderBean newOrder);

	void onOrderCancelled(MallOrderBean order);
}
