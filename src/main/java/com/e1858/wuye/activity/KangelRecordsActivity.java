/*
 * Pages through the user's orders ten at a time in a pull-to-refresh list. loadKangelRecords asks
 * for ten orders from an offset. The reply (800000155) replaces the list when pageMode is 1 and
 * otherwise appends to it, keeping records (the orders) and rows (their text for the
 * SimpleAdapter) in step. The scroll and refresh listeners are handed this activity. onResume
 * reloads the first page when another screen has set NetworkUtil's refresh flag.
 */
package com.e1858.wuye.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.e1858.net.NetUtil;
import com.e1858.utils.CryptoUtil;
import com.e1858.utils.GsonUtils;
import com.e1858.utils.ToastUtils;
import com.e1858.utils.UserSession;
import com.e1858.widget.PullToRefreshListView;
import com.e1858.wuye.R;
import com.e1858.wuye.protocol.http.KangelGetOrders;
import com.e1858.wuye.protocol.http.KangelGetOrdersResp;
import com.e1858.wuye.protocol.http.KangelOrder;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 家政服务记录: the user's home-service orders, ten a page; a row opens the order.
 */
public class KangelRecordsActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	PullToRefreshListView listView;
	View footerView;
	boolean loadingMore;
	TextView footerText;
	ProgressBar footerProgress;
	/**
	 * Same length and order as rows, so a row's index also finds its order in onItemClick.
	 */
	List<KangelOrder> records = new ArrayList<KangelOrder>();
	/**
	 * When 1, the next reply replaces the list. Any other value makes it append.
	 */
	int pageMode = 1;
	private TextView emptyView;
	private List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
	private SimpleAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.kangel_order_record);
		backButton = (Button) findViewById(R.id.btnTitleLeft);
		titleText = (TextView) findViewById(R.id.tvTitle);
		titleText.setText("家政服务记录");
		listView = (PullToRefreshListView) findViewById(R.id.lvRefreshList);
		emptyView = (TextView) findViewById(R.id.tvEmptyView);
		footerView = getLayoutInflater().inflate(R.layout.footer_view, null);
		footerProgress = (ProgressBar) footerView.findViewById(R.id.footerProgress);
		footerText = (TextView) footerView.findViewById(R.id.footerText);
		listView.addFooterView(footerView);
		// Each row map's three keys fill the item layout's three TextViews in the order given.
		adapter = new SimpleAdapter(this, rows, R.layout.kangel_order_record_item, new String[] {
				"time", "address", "state" }, new int[] { R.id.textView_appointmentTime,
				R.id.textView_address, R.id.textView_orderState });
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		listView.setOnScrollListener(new KangelRecordsScrollListener(this));
		listView.setOnRefreshListener(new KangelRecordsRefreshListener(this));
		footerProgress.setVisibility(View.GONE);
		// First page: offset 0.
		loadKangelRecords(pageMode, 0, false);
	}

	void loadKangelRecords(int mode, int offset, boolean useCache) {
		KangelGetOrders request = new KangelGetOrders();
		request.setCommunityID(UserSession.getCommunity().getID());
		request.setKey(UserSession.getKey());
		request.setToken(CryptoUtil.md5(UserSession.getKey() + "YOUR_TOKEN_SECRET"));
		request.setOffset(offset);
		// Page size of 10, matched by the fewer-than-ten test in handleMessage.
		request.setCount(10);
		NetUtil.postPacketWithHandler("http://api.service.example/api/orderapi", request, handler, 800000155);
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Cleared on every message, failures included, so a later load can start.
		loadingMore = false;
		if (msg.what == 800000155 && msg.obj != null) {
			// The header and footer spinners stop before the reply is parsed, so they stop even
			// when parsing fails.
			listView.resetHeader();
			footerProgress.setVisibility(View.GONE);
			KangelGetOrdersResp resp = GsonUtils.fromJson((String) msg.obj, KangelGetOrdersResp.class);
			if (resp != null && resp.getRet() == 0) {
				// A missing order list is treated as an empty page.
				List<KangelOrder> orders = resp.getOrders() == null ? new ArrayList<KangelOrder>() : resp.getOrders();
				if (pageMode == 1) {
					records.clear();
					rows.clear();
					// Only a first-page load stamps the header with the update time.
					listView.showMessage(getString(R.string.update_at) + new Date().toLocaleString());
				}
				for (KangelOrder order : orders) {
					Map<String, String> row = new HashMap<String, String>();
					row.put("time", order.getAppointmentTime());
					row.put("address", order.getAddress());
					// The state column shows the name of the newest status, at index 0.
					row.put("state", order.getOrderStatus().get(0).getName());
					rows.add(row);
				}
				records.addAll(orders);
				// Fewer than ten orders means the last page. For example, 7 orders show
				// no_more_data, while exactly 10 show more_data even if nothing follows.
				footerText.setText(orders.size() < 10 ? R.string.no_more_data : R.string.more_data);
				// The empty view depends on all loaded orders, not just this page.
				emptyView.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
				adapter.notifyDataSetChanged();
			} else if (resp != null) {
				ToastUtils.showToast(this, resp.getError());
			}
		} else if (msg.what == 300) {
			// A 300 failure also stops the spinners. BaseActivity then shows its message.
			listView.resetHeader();
			footerProgress.setVisibility(View.GONE);
		}
		return super.handleMessage(msg);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The position counts the list's header views, so they are subtracted. A tap on the footer
		// gives records.size() and is rejected.
		int index = position - listView.getHeaderViewsCount();
		if (index >= 0 && index < records.size()) {
			Intent intent = new Intent(this, KangelRecordDetailActivity.class);
			intent.putExtra("uuid", records.get(index).getUuid());
			startActivity(intent);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (NetworkUtil.needRefresh()) {
			// Cleared before loading, so one flag causes exactly one reload.
			NetworkUtil.setNeedRefresh(false);
			pageMode = 1;
			loadKangelRecords(pageMode, 0, false);
		}
	}
}
