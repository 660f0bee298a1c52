package com.e1858.mall.cart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.e1858.common.app.BaseActionBarActivity;
import com.e1858.mall.card.CartCheckListener;
import com.e1858.mall.entity.MallCartShopEntity;
import com.e1858.mall.order.MallConfirmOrderActivity;
import com.e1858.mall.protocol.bean.MallCartProductBean;
import com.e1858.mall.protocol.bean.MallConfirmOrderBean;
import com.e1858.mall.protocol.bean.MallOrderProductBean;
import com.e1858.mall.protocol.packet.MallEditCartProductRequest;
import com.e1858.mall.protocol.packet.MallEditCartProductResponse;
import com.e1858.mall.protocol.packet.MallGetCartProductsRequest;
import com.e1858.mall.protocol.packet.MallGetCartProductsResponse;
import com.e1858.utils.ApiClient;
import com.e1858.utils.SqliteOpenHelper;
import com.e1858.utils.ToastUtils;
import com.e1858.wuye.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The cart: shops with their products, checked one by one, by shop or all at once. The total and
 * the order to confirm are taken from the checked products as the cart now holds them.
 */
public class MallCartActivity extends BaseActionBarActivity {
	CheckBox checkAllBox;
	Map<String, MallCartProductBean> selectedProducts = new HashMap<String, MallCartProductBean>();
	PullToRefreshListView loadingView;
	CartShopAdapter adapter;
	CartCheckListener itemCheckListener;
	TextView amountText;
	View emptyView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mall_activity_cart);
		itemCheckListener = new CartItemCheckListener(this);
		checkAllBox = (CheckBox) findViewById(R.id.checkBox_selectAll);
		checkAllBox.setOnClickListener(new CartCheckAllClickListener(this));
		amountText = (TextView) findViewById(R.id.textView_amount);
		emptyView = findViewById(R.id.empty);
		emptyView.setOnClickListener(new CartBackClickListener(this));
		findViewById(R.id.button_submit).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				confirmOrder();
			}
		});
		loadingView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
		loadingView.setMode(PullToRefreshBase.Mode.BOTH);
		loadingView.setOnRefreshListener(new CartRefreshListener(this));
		adapter = new CartShopAdapter(this, this);
		loadingView.setAdapter(adapter);
		adapter.startLoading(getSupportLoaderManager(), SqliteOpenHelper.class, MallCartShopEntity.class);
		handler.post(new CartReloadRunnable(this));
	}

	/** Back from the confirm screen, the cart has changed if an order was made. */
	@Override
	protected void onRestart() {
		super.onRestart();
		reload();
	}

	@Override
	public void onDestroy() {
		adapter.releaseLoader();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.mall_cart, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.mall_action_trash) {
			deleteSelected();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	Context getContext() {
		return this;
	}

	void goBack() {
		finish();
	}

	void reload() {
		loadProducts(0);
	}

	void loadProducts(int offset) {
		MallGetCartProductsRequest request = new MallGetCartProductsRequest();
		request.setOffset(offset);
		ApiClient.send(request, MallGetCartProductsResponse.class, new CartProductsCallback(this, offset), true);
	}

	void selectAll() {
		for (int i = 0; i < adapter.getCount(); i++) {
			for (MallCartProductBean product : adapter.getItem(i).getBean().getCartProducts()) {
				selectedProducts.put(product.getID(), product);
			}
		}
		adapter.notifyDataSetChanged();
	}

	void deselectAll() {
		selectedProducts.clear();
		adapter.notifyDataSetChanged();
	}

	/** The sum of the checked products' price times quantity. */
	void updateTotal() {
		float total = 0;
		for (MallConfirmOrderBean order : getSelectedOrders()) {
			for (MallOrderProductBean product : order.getOrderProducts()) {
				total += product.getPrice() * product.getQuantity();
			}
		}
		amountText.setText(String.format("合计:¥%.2f", total));
	}

	/** Called on every change of the cart's rows, which also changes the total. */
	void updateEmptyView() {
		emptyView.setVisibility(adapter.getCount() == 0 ? View.VISIBLE : View.GONE);
		updateTotal();
	}

	/** The checked products, one order per shop, in the cart's order of shops. */
	ArrayList<MallConfirmOrderBean> getSelectedOrders() {
		ArrayList<MallConfirmOrderBean> orders = new ArrayList<MallConfirmOrderBean>();
		for (int i = 0; i < adapter.getCount(); i++) {
			MallCartShopEntity shop = adapter.getItem(i);
			MallConfirmOrderBean order = new MallConfirmOrderBean(shop.getBean().getID(),
					shop.getBean().getShopName(), shop.getSortIndex());
			for (MallCartProductBean product : shop.getBean().getCartProducts()) {
				if (selectedProducts.containsKey(product.getID())) {
					order.getOrderProducts().add(new MallOrderProductBean(product));
				}
			}
			if (!order.getOrderProducts().isEmpty()) {
				orders.add(order);
			}
		}
		Collections.sort(orders, new CartShopComparator(this));
		return orders;
	}

	void confirmOrder() {
		ArrayList<MallConfirmOrderBean> orders = getSelectedOrders();
		if (orders.isEmpty()) {
			ToastUtils.showToast(this, "请选择要结算的商品");
			return;
		}
		startActivity(new Intent(this, MallConfirmOrderActivity.class).putExtra("IntentKey_Orders", orders));
	}

	void deleteSelected() {
		ArrayList<String> ids = new ArrayList<String>();
		for (MallConfirmOrderBean order : getSelectedOrders()) {
			for (MallOrderProductBean product : order.getOrderProducts()) {
				ids.add(product.getCartProductID());
			}
		}
		if (ids.isEmpty()) {
			ToastUtils.showToast(this, "请选择要删除的商品");
			return;
		}
		MallEditCartProductRequest request = new MallEditCartProductRequest();
		request.setCartProductIDs(ids);
		request.setQuantity(0);
		ApiClient.send(request, MallEditCartProductResponse.class, new DeleteCartProductsCallback(this), true);
	}
}
