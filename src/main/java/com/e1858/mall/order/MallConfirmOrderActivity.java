package com.e1858.mall.order;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import com.e1858.common.app.BaseActionBarActivity;
import com.e1858.mall.card.MallConfirmItemHolder;
import com.e1858.mall.cart2.CartService;
import com.e1858.mall.protocol.bean.MallConfirmOrderBean;
import com.e1858.mall.protocol.bean.MallManagedAddressBean;
import com.e1858.mall.protocol.bean.MallOrderBean;
import com.e1858.mall.protocol.bean.MallOrderProductBean;
import com.e1858.mall.protocol.packet.MallCalcShippingCostRequest;
import com.e1858.mall.protocol.packet.MallCalcShippingCostResponse;
import com.e1858.mall.protocol.packet.MallGenerateOrderRequest;
import com.e1858.mall.protocol.packet.MallGenerateOrderResponse;
import com.e1858.mall.protocol.packet.MallGetManagedAddressesRequest;
import com.e1858.mall.protocol.packet.MallGetManagedAddressesResponse;
import com.e1858.utils.ApiClient;
import com.e1858.utils.ToastUtils;
import com.e1858.wuye.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Confirms the products chosen in the cart, one block per shop: the delivery address (the default
 * one first), the shipping cost per shop, the total; submitting makes the orders, which are then
 * paid.
 */
public class MallConfirmOrderActivity extends BaseActionBarActivity {
	/** Sent by the address screens when an address is deleted, with "IntentKey_AddressID". */
	public static final String ADDRESS_DELETED = "MallAddressActivity.BroadcastAction_AddressDeleted";
	ArrayList<MallConfirmOrderBean> orders;
	List<MallConfirmItemHolder> itemHolders = new ArrayList<MallConfirmItemHolder>();
	MallManagedAddressBean address;
	public MallCalcShippingCostResponse shippingResponse;
	TextView addressText;
	TextView payText;
	TextView shippingText;
	MallConfirmAddressReceiver addressReceiver;

	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mall_activity_confirmorder);
		orders = (ArrayList<MallConfirmOrderBean>) getIntent().getSerializableExtra("IntentKey_Orders");
		addressText = (TextView) findViewById(R.id.textView_address);
		payText = (TextView) findViewById(R.id.summaryMoney);
		shippingText = (TextView) findViewById(R.id.textView_shippingCost);
		findViewById(R.id.listitem_address).setOnClickListener(new AddressPickClickListener(this));
		findViewById(R.id.button_submit).setOnClickListener(new ConfirmOrderClickListener(this));
		ViewGroup group = (ViewGroup) findViewById(R.id.confirmGroupView);
		for (int i = 0; i < orders.size(); i++) {
			itemHolders.add(new MallConfirmItemHolder(this, group, orders.get(i), i));
		}
		addressReceiver = new MallConfirmAddressReceiver(this);
		registerReceiver(addressReceiver, new IntentFilter(ADDRESS_DELETED));
		refresh();
		ApiClient.send(new MallGetManagedAddressesRequest(), MallGetManagedAddressesResponse.class,
				new MallAddressesCallback(this), true);
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(addressReceiver);
		super.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 10000 && resultCode == RESULT_OK) {
			setAddress((MallManagedAddressBean) data.getSerializableExtra("IntentKey_Address"));
		}
	}

	Context getContext() {
		return this;
	}

	void setAddress(MallManagedAddressBean address) {
		this.address = address;
		refresh();
		calcShipping();
	}

	/** Shows the address; without one there is no shipping cost yet. */
	void refresh() {
		if (address == null) {
			addressText.setText("请选择收货地址");
			shippingResponse = null;
		} else {
			addressText.setText(address.getName() + " " + address.getPhone() + "\n" + address.getCity()
					+ address.getAddress());
		}
		refreshTotals();
		for (MallConfirmItemHolder holder : itemHolders) {
			holder.refresh();
		}
	}

	public void calcShipping() {
		if (address != null) {
			MallCalcShippingCostRequest request = new MallCalcShippingCostRequest();
			request.setAddressID(address.getID());
			request.setOrders(orders);
			ApiClient.send(request, MallCalcShippingCostResponse.class, new ShippingCostCallback(this), true);
		}
	}

	void refreshTotals() {
		float shipping = 0;
		if (shippingResponse != null) {
			for (Float cost : shippingResponse.getShippingCosts()) {
				shipping += cost;
			}
		}
		payText.setText(String.format("实付款:¥%.2f", getGoodsTotal() + shipping));
		shippingText.setText(String.format("含运费:¥%.2f", shipping));
	}

	float getGoodsTotal() {
		float total = 0;
		for (MallConfirmOrderBean order : orders) {
			for (MallOrderProductBean product : order.getOrderProducts()) {
				total += product.getPrice() * product.getQuantity();
			}
		}
		return total;
	}

	void submitOrder() {
		if (address == null) {
			ToastUtils.showToast(this, "请选择收货地址");
			return;
		}
		ArrayList<MallConfirmOrderBean> confirmed = new ArrayList<MallConfirmOrderBean>();
		for (MallConfirmItemHolder holder : itemHolders) {
			confirmed.add(holder.getOrder());
		}
		MallGenerateOrderRequest request = new MallGenerateOrderRequest();
		request.setAddressID(address.getID());
		request.setOrders(confirmed);
		ApiClient.send(request, MallGenerateOrderResponse.class, new GenerateOrderCallback(this), true);
	}

	/**
	 * The orders are made and the cart has lost their products: the first order goes to payment,
	 * over the unpaid orders, where the others (one per shop) are paid in turn.
	 */
	void payOrders(List<MallOrderBean> generated) {
		CartService.refreshCartCount();
		startActivities(new Intent[] {
				new Intent(this, MallOrderActivity.class).putExtra("IntentKey_Status", OrderActionBar.UNPAID),
				OrderActionBar.payment(this, generated.get(0)) });
		finish();
	}
}
