package com.e1858.mall.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.e1858.mall.entity.MallOrderEntity;
import com.e1858.mall.protocol.packet.MallGetOrderRequest;
import com.e1858.mall.protocol.packet.MallGetOrderResponse;
import com.e1858.mall.protocol.packet.MallGetOrdersRequest;
import com.e1858.mall.protocol.packet.MallGetOrdersResponse;
import com.e1858.utils.ApiClient;
import com.e1858.utils.SqliteOpenHelper;
import com.e1858.wuye.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * The orders of one status ("IntentKey_Status", 0 for all), paged by pulling. An order that was
 * paid, or whose refund was asked for, is fetched again.
 */
public class MallOrderListFragment extends Fragment {
	PullToRefreshListView pullToRefresh;
	MallOrderAdapter adapter;
	TextView emptyView;
	int status;
	static final String PAY_SUCCESS = "PaymentMethodActivity.BroadcastAction_PaySuccess";
	final BroadcastReceiver refundReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			MallGetOrderRequest request = new MallGetOrderRequest();
			request.setOrderID(intent.getStringExtra(PAY_SUCCESS.equals(intent.getAction()) ? "IntentKey_TAG"
					: "IntentKey_OrderID"));
			ApiClient.send(request, MallGetOrderResponse.class, new MallGetOrderCallback(MallOrderListFragment.this),
					true);
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.mall_pulltorefresh_listview, container, false);
		status = getArguments().getInt("IntentKey_Status");
		emptyView = (TextView) view.findViewById(R.id.empty);
		pullToRefresh = (PullToRefreshListView) view.findViewById(R.id.pull_refresh_list);
		pullToRefresh.setMode(PullToRefreshBase.Mode.BOTH);
		pullToRefresh.setOnRefreshListener(new MallOrderListRefreshListener(this));
		pullToRefresh.setOnItemClickListener(new MallOrderItemClickListener(this));
		adapter = new MallOrderAdapter(this, getActivity());
		pullToRefresh.setAdapter(adapter);
		adapter.startLoading(getLoaderManager(), SqliteOpenHelper.class, MallOrderEntity.class);
		IntentFilter filter = new IntentFilter("MallOrderRefundActivity.BroadcastAction_RefundSuccess");
		filter.addAction(PAY_SUCCESS);
		getActivity().registerReceiver(refundReceiver, filter);
		loadOrders(0);
		return view;
	}

	@Override
	public void onDestroyView() {
		getActivity().unregisterReceiver(refundReceiver);
		adapter.releaseLoader();
		super.onDestroyView();
	}

	void loadOrders(int offset) {
		MallGetOrdersRequest request = new MallGetOrdersRequest();
		request.setStatus(status);
		request.setOffset(offset);
		ApiClient.send(request, MallGetOrdersResponse.class, new MallGetOrdersCallback(this, offset), true);
	}

	void updateLoading(boolean loading, boolean empty) {
		emptyView.setText(loading ? "正在加载..." : "暂无订单");
		emptyView.setVisibility(adapter.getCount() == 0 && (loading || empty) ? View.VISIBLE : View.GONE);
	}
}
