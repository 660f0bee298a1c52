/*
 * Lists convenience entries of one type, given by the detail_ID extra, for the community, ten per
 * page, in a pull-to-refresh list. onCreate builds a cache key from the type and the community,
 * and loadConveniences replays the cached response as message 0 with arg1 = 1 before requesting
 * the page tagged 80000081. handleMessage replaces the list when pageType is 1, rewriting the
 * cache and footer, and appends on any other pageType. The convenients list backs the adapter, and
 * the scroll and refresh listeners are built with this activity.
 */
package com.e1858.wuye.activity;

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
import com.e1858.wuye.adapter.ConvenienceAdapter;
import com.e1858.wuye.protocol.http.Community;
import com.e1858.wuye.protocol.http.Convenient;
import com.e1858.wuye.protocol.http.GetConvenients;
import com.e1858.wuye.protocol.http.GetConvenientsResp;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ConvenienceInfoActivity extends BaseActivity {

	private String title;
	int typeId;
	PullToRefreshListView listView;
	List<Convenient> convenients = new ArrayList<Convenient>();
	private ConvenienceAdapter adapter = null;
	private TextView emptyView;
	private String cacheKey;
	/**
	 * This stays -1 until onCreate sets it to 1 for the first load.
	 */
	int pageType = -1;
	View footerView;
	boolean loadingMore;
	TextView footerText;
	ProgressBar footerProgress;

	/**
	 * Cached items are appended to convenients, then a page of 10 of the given type is requested
	 * from offset. The token is the MD5 of a fixed salt alone.
	 */
	final void loadConveniences(int pageID, int offset, boolean isLoadCache,
			final int type) {
		if (isLoadCache) {
			Object obj = FileStorage.readFromFile(cacheKey);
			if (obj != null) {
				GetConvenientsResp resp = (GetConvenientsResp) obj;
				convenients.addAll(resp.getConveniences());
				Message msg = handler.obtainMessage(0,
						convenients);
				msg.arg1 = 1;
				msg.sendToTarget();
			}
		}
		if (NetworkUtil.isNetworkAvailable()) {
			GetConvenients param = new GetConvenients();
			param.setToken(CryptoUtil
					.md5("YOUR_TOKEN_SALT"));
			param.setTypeID(type);
			param.setOffset(offset);
			param.setCount(10);
			param.setCommunityID(UserSession.getCommunity().getID());
			NetUtil.postPacketWithHandler("http://api.service.example/api/service", param,
					handler, 80000081);
		} else {
			ToastUtils.showToast(this,
					getResources().getString(R.string.hasnotNetwork));
		}
	}

	/**
	 * Callers pass convenients, so appended pages show up through notifyDataSetChanged on this
	 * adapter.
	 */
	private void showConveniences(List<Convenient> list) {
		adapter = new ConvenienceAdapter(
				this, list);
		listView.setAdapter(adapter);
	}

	/**
	 * 初始化界面
	 */
	private void initViews() {
		titleView = (TextView) findViewById(R.id.instead_title);
		backButton = (Button) findViewById(R.id.back_button);
		backButton.setBackgroundResource(R.drawable.top_bar_btn_selector);
		titleView.setText(title);
		backButton.setVisibility(View.VISIBLE);
		listView = (PullToRefreshListView) findViewById(R.id.myList);

		// 初始化脚步
		footerView = this.getLayoutInflater().inflate(
				R.layout.list_footer_view, null);
		footerProgress = (ProgressBar) footerView.findViewById(R.id.progress);
		footerText = (TextView) footerView.findViewById(R.id.footer_text);

		// The footer is attached up front, and handleMessage removes or re-adds it by page size.
		listView.addFooterView(footerView);

		emptyView = (TextView) findViewById(R.id.empty);

		listView.setOnScrollListener(new ConvenienceInfoScrollListener(this));
		listView.setOnRefreshListener(new ConvenienceInfoRefreshListener(
				this));
	}

	@Override
	public boolean handleMessage(Message msg) {
		loadingMore = false;
		boolean res = false;
		// A null payload stops the footer and header loading indicators and returns true without
		// calling the base handler.
		if (msg.obj == null) {
			footerProgress.setVisibility(View.GONE);
			footerText.setVisibility(View.GONE);
			listView.resetHeader();
			return true;
		}

		Object obj = null;
		switch (msg.what) {
		case 300:
			if (msg.obj != null) {
				footerProgress.setVisibility(View.GONE);
				footerText.setVisibility(View.GONE);
				listView.resetHeader();
				ToastUtils.showToast(this, msg.obj.toString());
			}
			// falls through
		case 0:
			// After the toast, case 0 acts only when arg1 is 1, which marks the cache replay.
			// Offline with fewer than 10 cached items, the footer is removed.
			if (msg.arg1 == 1) {
				if (!NetworkUtil.isNetworkAvailable()
						&& convenients.size() < 10) {
					listView.removeFooterView(footerView);
				}

				if (convenients != null && convenients.size() != 0) {
					// 显示缓存中的数据
					showConveniences(convenients);
				} else {
					this.listView.setVisibility(View.GONE);
					this.emptyView.setVisibility(View.VISIBLE);
				}
			}
			break;
		case 80000081:
			obj = msg.obj;
			if (obj != null) {
				String json = (String) obj;
				GetConvenientsResp httpResp = GsonUtils.fromJson(json,
						GetConvenientsResp.class);
				if (httpResp == null) {
					break;
				}

				// A ret of 0 means success, and any other value shows the server's error text.
				if (httpResp.getRet() == 0) {
					// An empty later page shows "no more" in the footer. An empty first page shows
					// the empty view instead of the list.
					if ((httpResp.getConveniences() == null || httpResp
							.getConveniences().size() == 0) && pageType == 2) {
						footerProgress.setVisibility(View.GONE);
						footerText.setVisibility(View.VISIBLE);
						footerText.setText(getResources().getString(
								R.string.news_listview_footer_nomore));
						break;
					} else if ((httpResp.getConveniences() == null || httpResp
							.getConveniences().size() == 0) && pageType == 1) {
						footerProgress.setVisibility(View.GONE);
						listView.setVisibility(View.GONE);
						emptyView.setVisibility(View.VISIBLE);
						break;
					}

					if (pageType == 1) {
						listView.setVisibility(View.VISIBLE);
						emptyView.setVisibility(View.GONE);
						// Clearing first makes the refresh replace the cached items instead of
						// adding to them.
						convenients.clear();
						convenients.addAll(httpResp.getConveniences());

						// The full response is cached for the next launch.
						FileStorage.writeToFile(httpResp, cacheKey);

						listView.showMessage(getString(R.string.update_data)
								+ (new Date().toLocaleString()));

						// Fewer than 10 items means the last page, so the footer is removed.
						// Otherwise it is removed and re-added so it is attached exactly once.
						if (httpResp.getConveniences().size() < 10) {
							listView.removeFooterView(footerView);
						} else {
							listView.removeFooterView(footerView);
							listView.addFooterView(footerView);
						}

						showConveniences(convenients);
					} else {
						footerProgress.setVisibility(View.GONE);
						footerText.setVisibility(View.VISIBLE);
						if (httpResp.getConveniences().size() < 10) {
							footerText.setText(getResources().getString(
									R.string.news_listview_footer_nomore));
						} else {
							footerText.setText(getResources().getString(
									R.string.news_listview_footer_hasmore));
						}

						// The count is read before appending. For example, 25 rows and 10 new
						// items select position 16.
						listView.setSelection(listView.getCount()
								- httpResp.getConveniences().size() + 1);
						convenients.addAll(httpResp.getConveniences());
						this.adapter.notifyDataSetChanged();
					}
				} else {
					ToastUtils.showToast(this, httpResp.getError());
				}
			}
			// The payload is cleared before the base handler sees the message.
			msg.obj = null;
			break;
		}
		return res ? res : super.handleMessage(msg);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.convenience_info);
		Bundle bundle = getIntent().getExtras();
		// The type id arrives in the detail_ID extra, and the same extra names the id in the
		// detail screen.
		typeId = bundle.getInt("detail_ID");
		title = bundle.getString("detail_Title");
		// pageType is set to 1 before loading so that the first reply replaces the list.
		pageType = 1;
		Community community = UserSession.getCommunity();
		initViews();

		// For example, type 5 in community 12 gives "ConvenienceInfoActivity_5_12". Without a
		// community the key is "ConvenienceInfoActivity_5".
		if (community != null) {
			cacheKey = ConvenienceInfoActivity.class.getSimpleName() + "_"
					+ typeId + "_" + community.getID();
		} else {
			cacheKey = ConvenienceInfoActivity.class.getSimpleName() + "_"
					+ typeId;
		}

		// cacheKey must already be set here because the cache read uses it.
		loadConveniences(pageType, 0, true, typeId);
		footerText.setVisibility(View.GONE);

	}

}
