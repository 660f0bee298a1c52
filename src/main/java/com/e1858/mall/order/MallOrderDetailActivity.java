package com.e1858.mall.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.e1858.common.app.BaseActionBarActivity;
import com.e1858.mall.card.OrderAdapter;
import com.e1858.mall.protocol.bean.MallOrderBean;
import com.e1858.mall.protocol.packet.MallGetOrderRequest;
import com.e1858.mall.protocol.packet.MallGetOrderResponse;
import com.e1858.utils.ApiClient;
import com.e1858.utils.ProgressCallback;
import com.e1858.utils.ResponseChecker;
import com.e1858.wuye.R;

/**
 * One order ("IntentKey_OrderID"): its status history, address, products (each with its refund
 * button while that is open), money and actions.
 */
public class MallOrderDetailActivity extends BaseActionBarActivity implements OrderChangeListener {
	String orderId;
	OrderActionBar actionBar;
	final BroadcastReceiver refundReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			load();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mall_activity_orderdetail);
		orderId = getIntent().getStringExtra("IntentKey_OrderID");
		actionBar = new OrderActionBar(findViewById(R.id.bottomBar), findViewById(R.id.button_pay),
				findViewById(R.id.button_receive), findViewById(R.id.button_cancel), findViewById(R.id.button_delete),
				findViewById(R.id.button_review));
		actionBar.setListener(this);
		registerReceiver(refundReceiver, new IntentFilter("MallOrderRefundActivity.BroadcastAction_RefundSuccess"));
		load();
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(refundReceiver);
		super.onDestroy();
	}

	void load() {
		MallGetOrderRequest request = new MallGetOrderRequest();
		request.setOrderID(orderId);
		ApiClient.send(request, MallGetOrderResponse.class, new ProgressCallback<MallGetOrderResponse>() {
			@Override
			public void onStart() {
			}

			@Override
			public void onResult(MallGetOrderResponse response, String message) {
				if (ResponseChecker.check(response, message)) {
					setOrder(response.getOrder());
				}
			}
		}, true);
	}

	void setOrder(MallOrderBean order) {
		((TextView) findViewById(R.id.textView_orderSn)).setText(order.getID());
		((TextView) findViewById(R.id.textView_orderState)).setText(order.getOrderStatus().get(0).getName());
		((TextView) findViewById(R.id.textView_address)).setText(order.getAddress());
		((TextView) findViewById(R.id.textView_remark)).setText("备注:" + (order.getRemark() == null ? "" : order.getRemark()));
		((TextView) findViewById(R.id.summaryMoney)).setText(String.format("实付款:¥%.2f (含运费¥%.2f)",
				order.getTotal(), order.getShippingCost()));
		((MallOrderStatusList) findViewById(R.id.orderStatusList)).setStatuses(order.getOrderStatus());
		ViewGroup products = (ViewGroup) findViewById(R.id.productContainer);
		products.removeAllViews();
		OrderAdapter adapter = new OrderAdapter(this, order);
		for (int i = 0; i < adapter.getCount(); i++) {
			products.addView(adapter.getView(i, null, products));
		}
		actionBar.setOrder(order);
	}

	@Override
	public void onOrderUpdated(MallOrderBean newOrder) {
		setOrder(newOrder);
	}

	@Override
	public void onOrderCancelled(MallOrderBean order) {
		finish();
	}
}
