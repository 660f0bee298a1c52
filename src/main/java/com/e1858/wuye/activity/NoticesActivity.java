/*
 * Shows the community's notices in a pull-to-refresh list with a paging footer. onCreate builds a
 * cache key from the community ID and the caller's fromPage extra. loadNotices replays any cached
 * GetNoticesResp through a what-0 message, then posts a GetNotices request tagged 800000092.
 * handleMessage draws cached data or an empty view. For a network reply it replaces the list and
 * rewrites the cache when page is 1, and appends to the list otherwise. The scroll and refresh
 * listeners are built with this activity, and the page field decides how each reply is applied.
 */
package com.e1858.wuye.activity;

import android.annotation.SuppressLint;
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
import com.e1858.wuye.adapter.NoticeAdapter;
import com.e1858.wuye.protocol.http.Community;
import com.e1858.wuye.protocol.http.GetNotices;
import com.e1858.wuye.protocol.http.GetNoticesResp;
import com.e1858.wuye.protocol.http.Notice;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

@SuppressLint("SimpleDateFormat")
public class NoticesActivity extends BaseActivity {
	PullToRefreshListView noticeListView;
	private TextView emptyView;
	/**
	 * Cache file key: "notice_" plus community ID plus fromPage, so community 7 opened with
	 * fromPage 1 gives "notice_71"; with no community it is "notice" plus fromPage.
	 */
	private String cacheKey;
	View footerView;
	/**
	 * Reset to false by every message handleMessage receives, whatever its content.
	 */
	boolean loadingMore;
	TextView footerText;
	ProgressBar footerProgress;

	LinkedList<Notice> notices = new LinkedList<Notice>();

	/**
	 * 1 means the next reply replaces the list; 2 is the value the empty-reply check uses to show
	 * "no more data" at the end of paging.
	 */
	int page = 1;

	private NoticeAdapter noticeAdapter = null;

	/**
	 * Read from the launching Intent. 1 selects notice type 3 in requests and any other value
	 * selects type 1. It is also part of the cache key.
	 */
	private int fromPage = -1;

	/**
	 * The server window is chosen by offset with a fixed count of 10. When useCached is set,
	 * cached notices are shown first and the network request still follows.
	 */
	void loadNotices(int requestPage, int offset, boolean useCached) {
		if (useCached) {
			GetNoticesResp getNoticesResp = (GetNoticesResp) FileStorage
					.readFromFile(cacheKey);
			if (getNoticesResp != null) {
				// Cached notices are appended without clearing the list, then posted as what 0
				// with arg1 1, so the list is drawn on the handler's thread.
				notices.addAll(getNoticesResp.getNotices());
				Message msg = handler.obtainMessage(0, notices);
				msg.arg1 = 1;
				msg.sendToTarget();
			}
		}
		if (NetworkUtil.isNetworkAvailable()) {
			GetNotices getNotices = new GetNotices();
			getNotices.setCommand(92);
			getNotices.setCommunityID(UserSession.getCommunity().getID());
			getNotices.setOffset(offset);
			getNotices.setKey(UserSession.getKey());
			getNotices.setToken(CryptoUtil.md5(UserSession.getKey()
					+ "YOUR_API_SECRET"));
			getNotices.setCount(10);
			// fromPage 1 asks for notice type 3, and every other value asks for type 1.
			if (fromPage == 1) {
				getNotices.setType(3);
			} else {
				getNotices.setType(1);
			}
			NetUtil.postPacketWithHandler("http://api.example/api/service", getNotices,
					handler, 800000092);
		} else {
			ToastUtils.showToast(this,
					getResources().getString(R.string.no_internet));
		}

	}

	/**
	 * Each call builds a new adapter over the given list and rebinds the list view to it.
	 */
	private void showNotices(LinkedList<Notice> notices) {
		noticeAdapter = new NoticeAdapter(this, notices);
		noticeListView.setAdapter(noticeAdapter);
	}

	private void initViews() {
		backButton = (Button) findViewById(R.id.btnTitleLeft);
		backButton.setBackgroundResource(R.drawable.title_bar_icon_back_bg);
		titleText = (TextView) findViewById(R.id.tvTitle);
		emptyView = (TextView) findViewById(R.id.tvEmptyView);
		noticeListView = (PullToRefreshListView) findViewById(R.id.lvRefreshList);
		footerView = getLayoutInflater()
				.inflate(R.layout.footer_view, null);
		footerProgress = (ProgressBar) footerView
				.findViewById(R.id.footerProgress);
		footerText = (TextView) footerView.findViewById(R.id.footerText);
		noticeListView.addFooterView(footerView);
		titleText.setText(getResources().getString(R.string.notices));
		backButton.setVisibility(View.VISIBLE);
		noticeListView.setOnScrollListener(new NoticesScrollListener(this));
		noticeListView.setOnRefreshListener(new NoticesRefreshListener(this));
	}

	@Override
	public boolean handleMessage(Message msg) {
		loadingMore = false;
		boolean result = true;
		// A message with no payload hides the whole footer and ends the pull-to-refresh header
		// animation.
		if (msg.obj == null) {
			footerProgress.setVisibility(View.GONE);
			footerText.setVisibility(View.GONE);
			noticeListView.resetHeader();
		} else {
			switch (msg.what) {
			case 0:// 用缓存更新
				if (msg.arg1 == 1) {
					// Offline with fewer than 10 cached notices, no further page can be fetched,
					// so the footer is dropped.
					if (!NetworkUtil.isNetworkAvailable()
							&& notices.size() < 10) {
						noticeListView.removeFooterView(footerView);
					}
					if (notices == null || notices.size() == 0) {
						noticeListView.setVisibility(View.GONE);
						emptyView.setVisibility(View.VISIBLE);
					} else {
						showNotices(notices);
					}
				}
				break;

			case 800000092:// 收到从网络返回来的数据更新
				if ((String) msg.obj != null) {
					GetNoticesResp getNoticesResp = GsonUtils.fromJson(
							(String) msg.obj, GetNoticesResp.class);
					if (getNoticesResp == null) {
						break;
					}
					try {
						if (getNoticesResp.getRet() == 0) {
							// An empty reply while page is 2 marks the end of paging: the spinner
							// is hidden and the footer reads "no more data".
							if ((getNoticesResp.getNotices() == null || getNoticesResp
									.getNotices().size() == 0) && page == 2) {
								footerProgress.setVisibility(View.GONE);
								footerText.setVisibility(View.VISIBLE);
								footerText.setText(getResources().getString(
										R.string.no_more_data));
								break;
							} else if ((getNoticesResp.getNotices() == null || getNoticesResp
									.getNotices().size() == 0) && page == 1) {// 没有公告数据返回
								footerProgress.setVisibility(View.GONE);
								noticeListView.setVisibility(View.GONE);
								emptyView.setVisibility(View.VISIBLE);
								break;
							} else {
								// On the first page the list is replaced, the whole response is
								// cached under cacheKey, and the header shows the update time.
								if (page == 1) {// 判断，如果是第一次获取数据,需要将缓存数据刷新
									List<Notice> lastestNotices = getNoticesResp
											.getNotices();
									notices.clear();
									notices.addAll(lastestNotices);
									FileStorage.writeToFile(getNoticesResp,
											cacheKey);
									noticeListView
											.showMessage(getString(R.string.update_at)
													+ new Date().toLocaleString());
									// Fewer than 10 notices means the first page is also the last,
									// so the footer goes. Otherwise it is removed and re-added, so
									// exactly one footer stays attached.
									if (lastestNotices.size() < 10) {
										noticeListView
												.removeFooterView(footerView);
									} else {
										noticeListView.removeFooterView(footerView);
										noticeListView.addFooterView(footerView);
									}
									showNotices(notices);
								} else {// 加载更多数据
									footerProgress.setVisibility(View.GONE);
									footerText.setVisibility(View.VISIBLE);
									if (getNoticesResp.getNotices().size() < 10) {
										footerText.setText(getResources()
												.getString(R.string.no_more_data));
									} else {
										footerText.setText(getResources()
												.getString(R.string.more_data));
									}

									// The position is computed before appending. For example, with
									// 21 rows counted and 10 new notices it moves to 21 - 10 + 1 =
									// 12.
									noticeListView.setSelection(noticeListView
											.getCount()
											- getNoticesResp.getNotices()
													.size() + 1);
									notices.addAll(getNoticesResp.getNotices());
									noticeAdapter.notifyDataSetChanged();
								}
							}
						} else {
							noticeListView.resetHeader();
							ToastUtils.showToast(this, getNoticesResp.getError());
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				msg.obj = null;
				break;

			// A what-300 message with a payload clears the footer and header and shows the
			// payload's text as a toast.
			case 300:
				if (msg.obj != null) {
					footerProgress.setVisibility(View.GONE);
					footerText.setVisibility(View.GONE);
					noticeListView.resetHeader();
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
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notices);
		initViews();
		page = 1;
		// getExtras() must be non-null. A missing "fromPage" reads as 0, which selects type 1 and
		// ends the cache key with 0.
		fromPage = getIntent().getExtras().getInt("fromPage");
		Community community = UserSession.getCommunity();
		if (community != null) {
			cacheKey = "notice_" + community.getID() + fromPage;
		} else {
			cacheKey = "notice" + fromPage;
		}
		// Reads the cache first, then requests the first window at offset 0.
		loadNotices(page, 0, true);
		footerText.setVisibility(View.GONE);
	}

}
