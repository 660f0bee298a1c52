package com.e1858.mall.card;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.e1858.mall.order.MallConfirmOrderActivity;
import com.e1858.mall.protocol.bean.MallConfirmOrderBean;
import com.e1858.mall.protocol.bean.MallOrderProductBean;
import com.e1858.wuye.R;

/**
 * One shop's block on the confirm screen: its products, the shipping type with the shop's shipping
 * cost, and the remark.
 */
public class MallConfirmItemHolder {
	static final CharSequence[] SHIPPING_TYPES = { "快递配送", "上门自提" };
	final MallConfirmOrderActivity activity;
	final MallConfirmOrderBean order;
	final int index;
	final TextView shippingTypeView;
	final EditText remarkView;
	String selectedChoice;

	public MallConfirmItemHolder(MallConfirmOrderActivity activity, ViewGroup parent, MallConfirmOrderBean order,
			int index) {
		this.activity = activity;
		this.order = order;
		this.index = index;
		View view = View.inflate(activity, R.layout.mall_card_order_confirm, null);
		((TextView) view.findViewById(R.id.textView_title)).setText(order.getShopName());
		ViewGroup products = (ViewGroup) view.findViewById(R.id.productContainer);
		for (MallOrderProductBean product : order.getOrderProducts()) {
			OrderProductCard card = new OrderProductCard(activity, null);
			card.bindProduct(product);
			products.addView(card.detachView());
		}
		shippingTypeView = (TextView) view.findViewById(R.id.textView_shippingType);
		shippingTypeView.setOnClickListener(new ActionClickListener(this));
		remarkView = (EditText) view.findViewById(R.id.editText_remark);
		parent.addView(view);
		refresh();
	}

	void onActionClick() {
		new AlertDialog.Builder(activity).setTitle("配送方式")
				.setItems(SHIPPING_TYPES, new ChoiceDialogListener(this, SHIPPING_TYPES)).show();
	}

	void onChoiceSelected() {
		order.setShippingType(selectedChoice);
		refresh();
		activity.calcShipping();
	}

	/** Shows the shipping type, with this shop's cost once the server has given it. */
	public void refresh() {
		String text = "配送方式: " + order.getShippingType();
		if (activity.shippingResponse != null) {
			text += String.format(" 运费¥%.2f", activity.shippingResponse.getShippingCosts().get(index));
		}
		shippingTypeView.setText(text);
	}

	/** The remark typed, put into the order before it is sent. */
	public MallConfirmOrderBean getOrder() {
		order.setRemark(remarkView.getText().toString());
		return order;
	}
}
