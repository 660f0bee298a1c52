/*
 * Lists the community's commissions in a pull-to-refresh list that loads ten at a time. pageMode
 * decides how a server reply is applied. Mode 1 replaces the shared commissions list, rewrites the
 * file cache and resets the footer, while mode 2 appends a page and updates the footer text.
 * loadCommissions can first replay the cached reply to the handler as what 0 with arg1 1, then
 * posts GetCommissions, whose reply arrives in handleMessage under 80000036. onResume reloads the
 * first page when NetworkUtil reports that a refresh is needed, then clears that flag.
 */
package com.e1858.wuye.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.e1858.wuye.adapter.CommissionAdapter;
import com.e1858.wuye.protocol.http.Commission;
import com.e1858.wuye.protocol.http.GetCommissions;
import com.e1858.wuye.protocol.http.GetCommissionsResp;

import java.util.Date;
import java.util.LinkedList;

/**
 * 代办列表
 * 
 */
@SuppressLint("SimpleDateFormat")
public class CommissionsActivity extends BaseActivity implements
		View.OnClickListener {

	PullToRefreshListView listView;
	private TextView emptyView;

	/**
	 * 1 means the reply replaces the list; 2 means it is appended as a further page, as
	 * handleMessage reads it.
	 */
	int pageMode = 1;
	/**
	 * The adapter is built over this same list, so addAll followed by notifyDataSetChanged shows
	 * newly appended rows.
	 */
	LinkedList<Commission> commissions = new LinkedList<Commission>();
	/**
	 * Set in onCreate from the class name, user ID and community ID, so each user and community
	 * pair has its own cache file.
	 */
	private String cacheKey;
	Button addButton;
	View footerView;
	/**
	 * Reset to false at the start of every handleMessage call, whatever the message is.
	 */
	boolean loadingMore;
	TextView footerText;
	ProgressBar loadingProgress;
	private CommissionAdapter adapter = null;

	/**
	 * flag makes the method replay the file cache before the network request; offset is sent as
	 * the server's paging offset.
	 */
	void loadCommissions(int handlerKeyConst, int offset, boolean flag) {
		if (flag) {
			GetCommissionsResp cache = (GetCommissionsResp) FileStorage
					.readFromFile(cacheKey);
			if (cache != null) {
				// Cached items are appended to commissions, not swapped in. The message carries
				// arg1 1 so that case 0 renders them.
				commissions.addAll(cache.getCommissions());
				Message m = handler.obtainMessage(0, commissions);
				m.arg1 = 1;
				m.sendToTarget();
			}
		}

		if (NetworkUtil.isNetworkAvailable()) {
			GetCommissions gm = new GetCommissions();
			gm.setCommunityID(UserSession.getCommunity().getID());
			gm.setOffset(offset);
			gm.setKey(UserSession.getKey());
			gm.setToken(CryptoUtil.md5(UserSession.getKey() + "YOUR_TOKEN_SALT"));
			// The page size is 10; handleMessage compares each reply's size with 10 to decide
			// whether further pages remain.
			gm.setCount(10);

			NetUtil.postPacketWithHandler("http://api.service.example/api/hxapi", gm, handler,
							80000036);
		} else {
			ToastUtils.showToast(this, getResources().getString(
					R.string.network_fail));
		}
	}

	/**
	 * Each call builds a new adapter, which resets the list's contents and scroll position.
	 */
	private void showCommissions(LinkedList<Commission> commissions2) {
		adapter = new CommissionAdapter(this, commissions2);
		listView.setAdapter(adapter);
	}

	private void initViews() {
		titleView = (TextView) findViewById(R.id.bar_title);
		backButton = (Button) findViewById(R.id.bar_left_btn);
		backButton.setBackgroundResource(R.drawable.back_btn_selector);
		addButton = (Button) findViewById(R.id.bar_right_btn);
		listView = (PullToRefreshListView) findViewById(R.id.listview);
		emptyView = (TextView) findViewById(R.id.toast_empty);
		footerView = getLayoutInflater().inflate(R.layout.listview_footer, null);
		loadingProgress = (ProgressBar) footerView
				.findViewById(R.id.listview_foot_progress);
		footerText = (TextView) footerView.findViewById(R.id.listview_foot_more);
		// The footer is added once here; handleMessage later removes and re-adds it depending on
		// page size.
		listView.addFooterView(footerView);
		titleView.setText(getResources().getString(R.string.text_bar_commissions));
		addButton.setBackgroundResource(R.drawable.add_selector);
		backButton.setVisibility(View.VISIBLE);
		addButton.setVisibility(View.VISIBLE);
		addButton.setOnClickListener(this);
		listView.setOnScrollListener(new CommissionsScrollListener(this));
		listView.setOnRefreshListener(new CommissionsRefreshListener(this));
	}

	@Override
	public boolean handleMessage(Message msg) {
		loadingMore = false;
		// An empty payload hides the footer's progress and text, resets the pull header and
		// returns true without calling super.
		if (msg.obj == null) {
			loadingProgress.setVisibility(View.GONE);
			footerText.setVisibility(View.GONE);
			listView.resetHeader();
			return true;
		}
		switch (msg.what) {
		// Toasts the payload text and resets the footer and header. There is no break, so
		// execution continues into case 0, which acts only when arg1 is 1.
		case 300:
			if (msg.obj != null) {
				loadingProgress.setVisibility(View.GONE);
				footerText.setVisibility(View.GONE);
				listView.resetHeader();

				ToastUtils.showToast(CommissionsActivity.this, msg.obj
						.toString());
			}
		case 0:
			if (msg.arg1 == 1) {
				// When offline with fewer than 10 cached items, no further page can be loaded, so
				// the footer is removed.
				if (!NetworkUtil.isNetworkAvailable() && commissions.size() < 10) {
					listView.removeFooterView(footerView);// 去掉底部控件
				}

				if (commissions == null || commissions.size() == 0) {
					listView.setVisibility(View.GONE);
					emptyView.setVisibility(View.VISIBLE);
				} else {
					showCommissions(commissions);
				}
			}
			break;
		case 80000036:

			if ((String) msg.obj != null) {
				GetCommissionsResp re = GsonUtils.fromJson((String) msg.obj,
						GetCommissionsResp.class);
				if (re == null)
					break;
				if (re.getRet() == 0) {
					// An empty reply in append mode leaves the list unchanged and shows the
					// "loading full" footer text.
					if ((re.getCommissions() == null || re.getCommissions()
							.size() == 0) && pageMode == 2) {
						loadingProgress.setVisibility(View.GONE);
						footerText.setVisibility(View.VISIBLE);
						footerText.setText(getResources().getString(
								R.string.loading_full));
						break;
					}
					// An empty first page shows the empty view in place of the list.
					if ((re.getCommissions() == null
							|| re.getCommissions().size() == 0)
							&& pageMode == 1) {
						loadingProgress.setVisibility(View.GONE);
						listView.setVisibility(View.GONE);
						emptyView.setVisibility(View.VISIBLE);
						break;
					}
					if (pageMode == 1) {
						listView.setVisibility(View.VISIBLE);
						emptyView.setVisibility(View.GONE);
						commissions.clear();
						commissions.addAll(re.getCommissions());
						// Only first-page replies are written to the cache, so the cache holds at
						// most one page.
						FileStorage.writeToFile(re, cacheKey);
						listView.showMessage(getString(R.string.pull_to_refresh_update)+ new Date().toLocaleString());

						// Fewer than 10 items means this is the last page, so the footer is
						// dropped. Otherwise it is removed and re-added, so it appears exactly
						// once.
						if (re.getCommissions().size() < 10)
							listView.removeFooterView(footerView);
						else {
							listView.removeFooterView(footerView);
							listView.addFooterView(footerView);
						}
						showCommissions(commissions);
					} else {
						loadingProgress.setVisibility(View.GONE);
						footerText.setVisibility(View.VISIBLE);
						if (re.getCommissions().size() < 10)
							footerText.setText(getResources().getString(
									R.string.loading_full));
						else
							footerText.setText(getResources().getString(
									R.string.footer_more));
						// Computed before addAll, so the count is the one from before the new
						// rows. For example, a count of 12 with a 10-item page selects position 3.
						listView.setSelection(listView.getCount()
								- re.getCommissions().size() + 1);
						commissions.addAll(re.getCommissions());
						adapter.notifyDataSetChanged();
					}
				} else {
					ToastUtils.showToast(CommissionsActivity.this, re.getError());
				}
			}
			// Clears the consumed payload; a parse failure breaks earlier and leaves it set.
			msg.obj = null;
			break;
		default:
			break;
		}
		return super.handleMessage(msg);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// On return from request 101, AddCommissionActivity opens only if a house has been chosen;
		// otherwise a toast explains that none is set.
		case 101:
			if (UserSession.getUserHouse() == null) {
				ToastUtils.showToast(this,"对不起,您还未选择房屋信息");
			} else
				startActivity(new Intent(this, AddCommissionActivity.class));
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bar_right_btn:
			// This direct launch does not check for a chosen house.
			startActivity(new Intent(this, AddCommissionActivity.class));
			break;

		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.commissions);
		cacheKey = CommissionsActivity.class.getSimpleName()
				+ UserSession.getUserId() + UserSession.getCommunity().getID();
		initViews();
		pageMode = 1;
		// The first load replays the cache (flag true) and starts at offset 0.
		loadCommissions(1, 0, true);
		// The footer text stays hidden until an append reply sets it.
		footerText.setVisibility(View.GONE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The refresh skips the cache replay. The flag is cleared right after the request is
		// posted, not when the reply arrives.
		if (NetworkUtil.needRefresh()) {
			pageMode = 1;
			loadCommissions(pageMode, 0, false);
			NetworkUtil.setNeedRefresh(false);
		}
	}

}
