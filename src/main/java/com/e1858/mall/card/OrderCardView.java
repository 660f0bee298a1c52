/*
 * Card showing one order: shop name, creation time, current status, one product card per ordered
 * item and a bar of order buttons. initViews wires the bar to an OrderCardListener. When the bar
 * reports an updated order, setOrder draws the card again from it.
 */
package com.e1858.mall.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.e1858.mall.order.OrderActionBar;
import com.e1858.mall.protocol.bean.MallOrderBean;
import com.e1858.mall.protocol.bean.MallOrderProductBean;
import com.e1858.mall.protocol.bean.MallOrderStatusBean;
import com.e1858.wuye.resources.Layout;
import com.e1858.wuye.resources.ViewIds;
import com.hg.android.util.CollectionUtils;

public class OrderCardView extends MallCard {
	
	TextView orderSnView;
	
	TextView orderTimeView;
	
	TextView orderStateView;
	
	ViewGroup productContainer;
	
	/**
	 * Groups the pay, receive, cancel, delete and review buttons together with the bottom bar that
	 * holds them.
	 */
	OrderActionBar orderButtons;
	
	MallOrderBean order;

	public OrderCardView(Context context, View parent) {
		super(context, parent, Layout.mall_card_order_normal);
	}

	@Override
	protected void initViews() {
		orderSnView = (TextView) findView(ViewIds.textView_orderSn);
		orderTimeView = (TextView) findView(ViewIds.textView_orderTime);
		orderStateView = (TextView) findView(ViewIds.textView_orderState);
		productContainer = (ViewGroup) findView(ViewIds.productContainer);
		View button_pay = findView(ViewIds.button_pay);
		View button_receive = findView(ViewIds.button_receive);
		View button_cancel = findView(ViewIds.button_cancel);
		View button_delete = findView(ViewIds.button_delete);
		View button_review = findView(ViewIds.button_review);
		View bottomBar = findView(ViewIds.bottomBar);
		
		orderButtons = new OrderActionBar(bottomBar, button_pay, button_receive, button_cancel, button_delete, button_review);
		orderButtons.setListener(new OrderCardListener(this));
	}

	/**
	 * This can be called again on the same card, because earlier product rows are cleared first.
	 */
	public void setOrder(MallOrderBean order){
		this.order = order;
		
		// Without this each rebind would append a second set of product cards.
		productContainer.removeAllViews();
		orderButtons.setOrder(order);
		
		// The order-number view is filled with the shop name.
		orderSnView.setText(order.getShopName());
		orderTimeView.setText(order.getCreateTime());
		// Only the first status entry is shown, and with no entries the label is cleared.
		if (!CollectionUtils.isEmpty(order.getOrderStatus())){
			MallOrderStatusBean statusBean = order.getOrderStatus().get(0);
			orderStateView.setText(statusBean.getName());
		} else{
			orderStateView.setText(null);
		}
		
		if (!CollectionUtils.isEmpty(order.getOrderProducts())){
			int size = order.getOrderProducts().size();
			for(int i=0; i < size; i++){
				MallOrderProductBean productBean = order.getOrderProducts().get(i);
				//添加商品卡片
				OrderProductCard productCard = new OrderProductCard(getContext(), null);
				productCard.bindProduct(productBean);
				// Converts 8 dp to pixels for the current screen density.
				int padding = CollectionUtils.dp2px(getContext(), 8.0f);
				productCard.getView().setPadding(padding, padding, padding, padding);
				// Product cards inside an order card take no taps of their own.
				productCard.getView().setOnClickListener(null);
				productCard.getView().setClickable(false);
				productContainer.addView(productCard.detachView());
				
				//添加分隔线
				if (i<(size-1)){
					// Inflating with a parent root adds the separator to productContainer
					// directly.
					View.inflate(getContext(), Layout.mall_sep_h, productContainer);
				}
			}
		}
	}


}
