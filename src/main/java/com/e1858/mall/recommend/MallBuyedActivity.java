/*
 * Shows the user's bought products in a grid, filled from server pages. onCreate wires the grid to
 * BuyedRefreshListener and BuyedProductAdapter, then asks for the first page with loadPage(0).
 * loadPage sends a session request through ApiClient, and BuyedProductsCallback receives the
 * reply.
 */
package com.e1858.mall.recommend;

import android.content.Context;
import android.os.Bundle;

import com.e1858.common.app.BaseActionBarActivity;
import com.e1858.common.app.BaseApplication;
import com.e1858.mall.protocol.bean.MallRCProduct;
import com.e1858.mall.protocol.packet.MallGetProductAlreadyRequest;
import com.e1858.mall.protocol.packet.MallGetProductAlreadyResp;
import com.e1858.utils.ApiClient;
import com.e1858.wuye.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The products the user has bought, in a grid; pulling loads more.
 */
public class MallBuyedActivity extends BaseActionBarActivity {
	List<MallRCProduct> products = new ArrayList<MallRCProduct>();
	Context context = this;
	DisplayImageOptions displayOptions = BaseApplication.getPlaceholderImageOptions();
	PullToRefreshGridView refreshView;
	BuyedProductAdapter adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mall_buyed_activity);
		refreshView = (PullToRefreshGridView) findViewById(R.id.mall_buyed_gv);
		// PULL_FROM_END means only a pull up at the bottom of the grid calls the refresh listener,
		// so there is no pull-down reload of the first page.
		refreshView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
		refreshView.setOnRefreshListener(new BuyedRefreshListener(this));
		adapter = new BuyedProductAdapter(this);
		refreshView.setAdapter(adapter);
		loadPage(0);
	}

	void loadPage(int offset) {
		MallGetProductAlreadyRequest request = new MallGetProductAlreadyRequest();
		request.setOffset(offset);
		// The final true makes ApiClient add the session key, token and community where the
		// request has none. Called from the main thread, the post runs on a worker thread and the
		// callback runs back on the main thread.
		ApiClient.send(request, MallGetProductAlreadyResp.class, new BuyedProductsCallback(this), true);
	}
}
