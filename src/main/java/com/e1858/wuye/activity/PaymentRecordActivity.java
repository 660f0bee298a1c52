/*
 * Lists the user's fee bills for the current community in a pull-to-refresh list with a paging
 * footer. The title bar's right button opens PaymentMainActivity. loadBills can replay a cached
 * GetFeeBillsResp as a what-0 message, then posts a GetFeeBills request tagged 800000125 for ten
 * bills. handleMessage replaces the list and rewrites the cache when page is 1, and appends
 * otherwise. onCreate and onResume both reset page to 1 and request offset 0 without the cache. A
 * PaySuccessReceiver is registered in onCreate and unregistered in onDestroy.
 */
package com.e1858.wuye.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.e1858.net.NetUtil;
import com.e1858.utils.CryptoUtil;
import com.e1858.utils.FileStorage;
import com.e1858.utils.GsonUtils;
import com.e1858.utils.ToastUtils;
import com.e1858.utils.UserSession;
import com.e1858.widget.PullToRefreshListView;
import com.e1858.wuye.R;
import com.e1858.wuye.adapter.FeeBillAdapter;
import com.e1858.wuye.protocol.http.FeeBill;
import com.e1858.wuye.protocol.http.GetFeeBills;
import com.e1858.wuye.protocol.http.GetFeeBillsResp;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PaymentRecordActivity extends BaseActivity implements
		View.OnClickListener {
	PullToRefreshListView billListView;
	private TextView emptyView;
	/**
	 * Class simple name, then username, then community ID: user "u1" in community 3 gives
	 * "PaymentRecordActivityu13".
	 */
	private String cacheKey;
	/**
	 * Registered in onCreate and unregistered in onDestroy. The two calls must stay paired,
	 * because unregistering a receiver that was never registered throws IllegalArgumentException.
	 */
	private BroadcastReceiver paySuccessReceiver;
	Button payButton;
	View footerView;
	/**
	 * Reset to false by every message handleMessage receives.
	 */
	boolean loadingMore;
	ProgressBar footerProgress;
	TextView footerText;

	/**
	 * 1 means the next reply replaces the list; 2 is the value the empty-reply check uses to show
	 * "no more data".
	 */
	int page = 1;

	/**
	 * Handed to each new adapter by showBills; paging appends to this same list.
	 */
	List<FeeBill> bills = new ArrayList<FeeBill>();

	private FeeBillAdapter billAdapter = null;

	/**
	 * The window is set by offset with a count of 10. Both shown callers pass isUseCache false, so
	 * the cache path runs only if another caller asks for it.
	 */
	void loadBills(int requestPage, int offset, boolean isUseCache) {
		if (isUseCache) {
			GetFeeBillsResp getFeeBillsResp = (GetFeeBillsResp) FileStorage
					.readFromFile(cacheKey);
			if (getFeeBillsResp != null) {
				// Cached bills are appended without clearing, then posted as what 0 with arg1 1 so
				// drawing happens in handleMessage.
				bills.addAll(getFeeBillsResp.getFeeBills());
				Message msg = handler.obtainMessage(0, bills);
				msg.arg1 = 1;
				msg.sendToTarget();
			}
		}
		if (NetworkUtil.isNetworkAvailable()) {
			GetFeeBills getFeeBills = new GetFeeBills();
			getFeeBills.setCommunityID(UserSession.getCommunity().getID());
			getFeeBills.setOffset(offset);
			getFeeBills.setCount(10);
			getFeeBills.setKey(UserSession.getKey());
			getFeeBills.setToken(CryptoUtil.md5(UserSession.getKey()
					+ "YOUR_API_SECRET"));
			NetUtil.postPacketWithHandler("http://api.example/api/service", getFeeBills,
					handler, 800000125);
		} else {
			ToastUtils.showToast(this,
					getResources().getString(R.string.no_internet));
		}

	}

	/**
	 * Each call creates a new adapter and rebinds the list view to it.
	 */
	private void showBills(List<FeeBill> bills) {
		billAdapter = new FeeBillAdapter(this, bills);
		billListView.setAdapter(billAdapter);
	}

	private void initViews() {
		backButton = (Button) findViewById(R.id.btnTitleLeft);
		backButton.setBackgroundResource(R.drawable.title_bar_icon_back_bg);
		titleText = (TextView) findViewById(R.id.tvTitle);
		payButton = (Button) findViewById(R.id.btnTitleRight);
		billListView = (PullToRefreshListView) findViewById(R.id.lvRefreshList);
		emptyView = (TextView) findViewById(R.id.tvEmptyView);
		titleText.setText("缴费记录");
		backButton.setVisibility(View.VISIBLE);
		payButton.setBackgroundResource(R.drawable.title_bar_icon_add_bg);
		payButton.setVisibility(View.VISIBLE);
		payButton.setOnClickListener(this);
		footerView = getLayoutInflater().inflate(
				R.layout.footer_view, null);
		footerProgress = (ProgressBar) footerView
				.findViewById(R.id.footerProgress);
		footerText = (TextView) footerView.findViewById(R.id.footerText);
		billListView.addFooterView(footerView);
		billListView.setOnScrollListener(new BillScrollListener(this));
		billListView.setOnRefreshListener(new BillRefreshListener(this));
	}

	@Override
	public boolean handleMessage(Message msg) {
		loadingMore = false;
		boolean result = true;
		// A message with no payload hides the footer and ends the pull-to-refresh header
		// animation.
		if (msg.obj == null) {
			footerProgress.setVisibility(View.GONE);
			footerText.setVisibility(View.GONE);
			billListView.resetHeader();
		} else {
			switch (msg.what) {
			case 0:// 用缓存更新
				if (msg.arg1 == 1) {
					// Offline with fewer than 10 cached bills, no further page can be fetched, so
					// the footer is removed.
					if (!NetworkUtil.isNetworkAvailable() && bills.size() < 10) {
						billListView.removeFooterView(footerView);
					}
					if (bills == null || bills.size() == 0) {
						billListView.setVisibility(View.GONE);
						emptyView.setVisibility(View.VISIBLE);
					} else {
						showBills(bills);
					}
				}
				break;

			case 800000125:// 收到从网络返回来的数据更新
				if ((String) msg.obj != null) {
					GetFeeBillsResp getFeeBillsResp = GsonUtils.fromJson(
							(String) msg.obj, GetFeeBillsResp.class);
					if (getFeeBillsResp == null) {
						break;
					} else if (getFeeBillsResp.getRet() == 0) {
						// An empty reply while page is 2 marks the end: the spinner is hidden and
						// the footer reads "no more data".
						if ((getFeeBillsResp.getFeeBills() == null || getFeeBillsResp
								.getFeeBills().size() == 0) && page == 2) {
							footerProgress.setVisibility(View.GONE);
							footerText.setVisibility(View.VISIBLE);
							footerText.setText(getResources().getString(
									R.string.no_more_data));
							break;
						} else if ((getFeeBillsResp.getFeeBills() == null || getFeeBillsResp
								.getFeeBills().size() == 0) && page == 1) {// 缴费日志没有信息数据返回
							// bills is cleared so the list matches the empty reply before the
							// empty view replaces it.
							bills.clear();
							billListView.setVisibility(View.GONE);
							emptyView.setVisibility(View.VISIBLE);
							break;
						} else {
							if (page == 1) {// 判断，如果是第一次获取数据,需要将缓存数据刷新
								// The list is made visible again because an earlier empty reply
								// may have hidden it behind the empty view.
								billListView.setVisibility(View.VISIBLE);
								emptyView.setVisibility(View.GONE);
								List<FeeBill> lastestBills = getFeeBillsResp
										.getFeeBills();
								bills.clear();
								bills.addAll(lastestBills);
								FileStorage.writeToFile(getFeeBillsResp,
										cacheKey);
								billListView.showMessage(getString(R.string.update_at)
										+ new Date().toLocaleString());
								// Fewer than 10 bills means this page is the last, so the footer
								// goes. Otherwise it is removed and re-added, so exactly one
								// footer stays attached.
								if (lastestBills.size() < 10) {
									billListView.removeFooterView(footerView);
								} else {
									billListView.removeFooterView(footerView);
									billListView.addFooterView(footerView);
								}
								showBills(bills);
							} else {// 加载更多数据
								footerProgress.setVisibility(View.GONE);
								footerText.setVisibility(View.VISIBLE);
								if (getFeeBillsResp.getFeeBills().size() < 10) {
									footerText
											.setText(getResources()
													.getString(
															R.string.no_more_data));
								} else {
									footerText
											.setText(getResources()
													.getString(R.string.more_data));
								}

								// The position is computed before appending. With 21 rows counted
								// and 10 new bills it selects 21 - 10 + 1 = 12.
								billListView.setSelection(billListView
										.getCount()
										- getFeeBillsResp.getFeeBills().size()
										+ 1);
								bills.addAll(getFeeBillsResp.getFeeBills());
								billAdapter.notifyDataSetChanged();
							}
						}

					} else {
						ToastUtils.showToast(this, getFeeBillsResp.getError());
					}
				}
				msg.obj = null;
				break;

			// A what-300 message with a payload clears the footer and header and toasts the
			// payload's text.
			case 300:
				if (msg.obj != null) {
					footerProgress.setVisibility(View.GONE);
					footerText.setVisibility(View.GONE);
					billListView.resetHeader();
					ToastUtils.showToast(this, msg.obj.toString());
				}
				break;

			default:
				break;
			}

			result = super.handleMessage(msg);
		}

		return result;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnTitleRight:
			// Opens the payment home screen; this activity stays on the back stack beneath it.
			Intent intent = new Intent(this, PaymentMainActivity.class);
			startActivity(intent);
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_payment_record);
		// The cache key is built before initViews and needs a non-null username and community.
		cacheKey = PaymentRecordActivity.class.getSimpleName()
				+ UserSession.getUsername() + UserSession.getCommunity().getID();
		initViews();
		page = 1;
		// onResume, which runs after onCreate, also requests page 1.
		loadBills(page, 0, false);
		footerText.setVisibility(View.GONE);
		paySuccessReceiver = new PaySuccessReceiver(this);
		// Listens for the action string "PaymentMethodActivity.BroadcastAction_PaySuccess".
		registerReceiver(paySuccessReceiver, new IntentFilter(
				"PaymentMethodActivity.BroadcastAction_PaySuccess"));
	}

	@Override
	public void onDestroy() {
		unregisterReceiver(paySuccessReceiver);
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Every return to the foreground resets paging to the first page and requests offset 0
		// again, skipping the cache.
		page = 1;
		loadBills(page, 0, false);
	}

}
