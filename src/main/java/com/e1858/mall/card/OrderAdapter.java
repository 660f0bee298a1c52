/*
 * Lists the order's products, each in a new OrderProductCard. The card's refund button shows only
 * when the status lies from PAID to RECEIVED, both included. The button then opens
 * OrderRefundClickListener for that order and product.
 */
package com.e1858.mall.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.e1858.mall.order.OrderActionBar;
import com.e1858.mall.protocol.bean.MallOrderBean;
import com.e1858.mall.protocol.bean.MallOrderProductBean;

/**
 * The products of one order on the order detail screen. While the order is paid and not yet
 * reviewed, each product offers a refund or return.
 */
public class OrderAdapter extends BaseAdapter {
	final Context context;
	final MallOrderBean order;

	public OrderAdapter(Context context, MallOrderBean order) {
		this.context = context;
		this.order = order;
	}

	public Context getContext() {
		return context;
	}

	@Override
	public int getCount() {
		// A null product list counts as an empty order.
		return order.getOrderProducts() == null ? 0 : order.getOrderProducts().size();
	}

	@Override
	public MallOrderProductBean getItem(int position) {
		return order.getOrderProducts().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is not reused: each call builds and binds a fresh card.
		OrderProductCard card = new OrderProductCard(context, null);
		card.bindProduct(getItem(position));
		boolean refundable = order.getStatus() >= OrderActionBar.PAID && order.getStatus() <= OrderActionBar.RECEIVED;
		card.refundButton.setVisibility(refundable ? View.VISIBLE : View.GONE);
		// The listener is set even when the button is hidden.
		card.refundButton.setOnClickListener(new OrderRefundClickListener(this, order, getItem(position)));
		return card.detachView();
	}
}
