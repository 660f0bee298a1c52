/*
 * Shows the user's complaints for their community in a pull-to-refresh list, ten per page.
 * onCreate builds a per-user, per-community cache key, and loadComplaints first replays the cached
 * response to the handler as message 0 with arg1 = 1, then posts a network request whose reply
 * comes back tagged 80000027. handleMessage treats pageType 1 as a full refresh that replaces the
 * list, rewrites the cache and resets the footer, and treats any other pageType as a further page
 * appended to the list. The complaints list is the adapter's backing data, so every path changes
 * it and then rebuilds or notifies the adapter.
 */
package com.e1858.wuye.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.View.OnClickListener;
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
import com.e1858.wuye.adapter.ComplaintAdapter;
import com.e1858.wuye.protocol.http.Complaint;
import com.e1858.wuye.protocol.http.GetComplaints;
import com.e1858.wuye.protocol.http.GetComplaintsResp;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

@SuppressLint("SimpleDateFormat")
public class ComplaintsActivity extends BaseActivity implements
		OnClickListener {
	PullToRefreshListView listView;
	/**
	 * A value of 1 makes the next reply replace the list as a first page. Any other value appends,
	 * and only 2 is checked when an empty page arrives.
	 */
	int pageType = 1;
	/**
	 * This list backs the adapter, and both the cache replay and the network replies add to it.
	 */
	LinkedList<Complaint> complaints = new LinkedList<Complaint>();
	private ComplaintAdapter adapter = null;
	private TextView emptyView;
	private String cacheKey;
	Button rightButton;
	View footerView;
	/**
	 * handleMessage clears this at its start, whatever message arrives.
	 */
	boolean loadingMore;
	TextView footerText;
	ProgressBar footerProgress;

	/**
	 * The cache is read synchronously before the request. Its items are appended, not swapped in,
	 * and in this class only onCreate passes isLoadCache as true. offset is sent as is, with a
	 * fixed page size of 10.
	 */
	void loadComplaints(int pageID, int offset, boolean isLoadCache) {
		if (isLoadCache) {
			Object obj = FileStorage.readFromFile(cacheKey);
			if (obj != null) {
				GetComplaintsResp resp = (GetComplaintsResp) obj;
				complaints.addAll(resp.getComplaints());
				Message msg = handler.obtainMessage(0,
						complaints);
				msg.arg1 = 1;
				msg.sendToTarget();
			}
		}

		if (NetworkUtil.isNetworkAvailable()) {
			GetComplaints param = new GetComplaints();
			param.setCommunityID(UserSession.getCommunity().getID());
			param.setOffset(offset);
			param.setKey(UserSession.getKey());
			// The token is the MD5 of the session key followed by a fixed salt string.
			param.setToken(CryptoUtil
					.md5(UserSession.getKey() + "YOUR_TOKEN_SALT"));
			// A page size of 10 matches the "< 10" checks in handleMessage that decide whether
			// another page can exist.
			param.setCount(10);
			NetUtil.postPacketWithHandler("http://api.service.example/api/service", param,
					handler, 80000027);
		} else {
			ToastUtils.showToast(this,
					getResources().getString(R.string.hasnotNetwork));
		}

	}

	/**
	 * Builds a new adapter over the complaints field rather than the argument and resets the list
	 * on it. Appended pages instead call notifyDataSetChanged on the existing adapter.
	 */
	private void showComplaints(LinkedList<Complaint> list) {
		adapter = new ComplaintAdapter(
				this, this.complaints);
		listView.setAdapter(adapter);
	}

	/**
	 * 初始化界面
	 */
	private void initViews() {
		backButton = (Button) findViewById(R.id.back_button);
		backButton.setBackgroundResource(R.drawable.top_bar_btn_selector);
		titleView = (TextView) findViewById(R.id.instead_title);
		rightButton = (Button) findViewById(R.id.right_button);
		listView = (PullToRefreshListView) findViewById(R.id.myList);

		titleView.setText(getResources().getString(R.string.manger_complaint));
		backButton.setVisibility(View.VISIBLE);
		rightButton.setBackgroundResource(R.drawable.btn_topbar_add_selector);
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setOnClickListener(this);

		emptyView = (TextView) findViewById(R.id.empty);

		// 初始化脚步
		footerView = this.getLayoutInflater().inflate(
				R.layout.list_footer_view, null);
		footerProgress = (ProgressBar) footerView.findViewById(R.id.progress);
		footerText = (TextView) footerView.findViewById(R.id.footer_text);

		// The footer is attached before any data arrives, and handleMessage later removes or
		// re-adds it depending on page size.
		listView.addFooterView(footerView);
		listView.setOnScrollListener(new ComplaintsScrollListener(this));
		listView.setOnRefreshListener(new ComplaintsRefreshListener(this));
	}

	@Override
	public boolean handleMessage(Message msg) {
		loadingMore = false;
		boolean res = false;
		// A null payload ends any loading state and returns true before the base handler is
		// reached.
		if (msg.obj == null) {
			footerProgress.setVisibility(View.GONE);
			footerText.setVisibility(View.GONE);
			listView.resetHeader();
			return true;
		}

		Object obj = null;
		switch (msg.what) {
		// Handles an error message: it stops the footer and header loading indicators and shows
		// the message text as a toast.
		case 300:
			if (msg.obj != null) {
				footerProgress.setVisibility(View.GONE);
				footerText.setVisibility(View.GONE);
				listView.resetHeader();
				ToastUtils.showToast(this, msg.obj.toString());
			}
			break;
		case 0:
			// arg1 == 1 marks the cache replay. Offline with fewer than 10 cached items, no
			// further page can be fetched, so the footer is dropped.
			if (msg.arg1 == 1) {
				if (!NetworkUtil.isNetworkAvailable()
						&& complaints.size() < 10) {
					listView.removeFooterView(footerView);
				}

				if (complaints != null && complaints.size() != 0) {
					// 显示缓存中的数据
					showComplaints(complaints);
				} else {
					this.listView.setVisibility(View.GONE);
					this.emptyView.setVisibility(View.VISIBLE);
				}
			}
			break;
		case 80000027:
			obj = msg.obj;
			if (obj != null) {
				String json = (String) obj;
				GetComplaintsResp httpResp = GsonUtils.fromJson(json,
						GetComplaintsResp.class);
				if (httpResp == null) {
					break;
				}

				// A ret of 0 means success, and any other value shows the server's error text.
				if (httpResp.getRet() == 0) {
					// An empty later page only shows the "no more" footer. An empty first page
					// swaps the list for the empty view.
					if ((httpResp.getComplaints() == null || httpResp
							.getComplaints().size() == 0) && pageType == 2) {
						footerProgress.setVisibility(View.GONE);
						footerText.setVisibility(View.VISIBLE);
						footerText.setText(getResources().getString(
								R.string.news_listview_footer_nomore));
						break;
					} else if ((httpResp.getComplaints() == null || httpResp
							.getComplaints().size() == 0) && pageType == 1) {
						footerProgress.setVisibility(View.GONE);
						listView.setVisibility(View.GONE);
						emptyView.setVisibility(View.VISIBLE);
						break;
					}

					if (pageType == 1) {
						this.listView.setVisibility(View.VISIBLE);
						this.emptyView.setVisibility(View.GONE);
						List<Complaint> resList = httpResp.getComplaints();

						// Clearing first makes a refresh replace cached or earlier items instead
						// of duplicating them.
						complaints.clear();
						complaints.addAll(resList);

						// The whole response is cached under cacheKey, so the next onCreate can
						// show it before the network replies.
						FileStorage.writeToFile(httpResp, cacheKey);

						listView.showMessage(getString(R.string.update_data)
								+ (new Date().toLocaleString()));

						// Fewer than 10 items means this is the last page, so the footer goes.
						// Removing before adding re-attaches it once even if it is already
						// present.
						if (httpResp.getComplaints().size() < 10) {
							listView.removeFooterView(footerView);
						} else {
							listView.removeFooterView(footerView);
							listView.addFooterView(footerView);
						}

						showComplaints(complaints);
					} else {
						footerProgress.setVisibility(View.GONE);
						footerText.setVisibility(View.VISIBLE);
						if (httpResp.getComplaints().size() < 10) {
							footerText.setText(getResources().getString(
									R.string.news_listview_footer_nomore));
						} else {
							footerText.setText(getResources().getString(
									R.string.news_listview_footer_hasmore));
						}

						// This runs before the new items are added, so the count still holds the
						// old rows. For example, a count of 25 and 10 new items select position
						// 16.
						listView.setSelection(listView.getCount()
								- httpResp.getComplaints().size() + 1);
						complaints.addAll(httpResp.getComplaints());
						this.adapter.notifyDataSetChanged();
					}
				} else {
					ToastUtils.showToast(this, httpResp.getError());
				}
			}
			// The payload is cleared after parsing, before the message is passed to the base
			// handler.
			msg.obj = null;
			break;
		}
		// res is never set to true here, so the base handler always sees the message.
		return res ? res : super.handleMessage(msg);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 101:
			// For request 101, the add screen opens only if the session has a house. Otherwise the
			// toast tells the user no house is selected yet.
			if (UserSession.getUserHouse()!=null) {
				Intent intent = new Intent(this,
						AddComplaintActivity.class);
				startActivity(intent);
			} else {
				ToastUtils.showToast(this,
						"对不起,您还未选择房屋信息");
			}
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The add button opens the new-complaint screen straight away.
		case R.id.right_button:
			Intent intent = new Intent(this, AddComplaintActivity.class);
			startActivity(intent);
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.complaint_entry);
		// For example, user 7 in community 3 gives "ComplaintsActivity73", with no separator
		// between the parts.
		cacheKey = ComplaintsActivity.class.getSimpleName()
				+ UserSession.getUserId()
				+ UserSession.getCommunity().getID();
		initViews();

		pageType = 1;
		// cacheKey must be set before this call because the cache read uses it. The reply is
		// handled later through the handler.
		loadComplaints(pageType, 0, true);
		this.footerText.setVisibility(View.GONE);

	}

	@Override
	protected void onResume() {
		super.onResume();
		// The shared refresh flag reloads the first page without the cache and is then cleared, so
		// the next resume does not refetch.
		if (NetworkUtil.needRefresh()) {
			pageType = 1;
			loadComplaints(this.pageType, 0, false);
			NetworkUtil.setNeedRefresh(false);
		} 
	}
}
