/*
 * Forwards each scroll event to the bill list view, then handles load-more. When the list has
 * bills, scrolling has just stopped, the footer is the last visible row and no load is running, it
 * either requests more bills or marks the end of the data. loadingMore is set true before
 * loadBills so later idle events skip loading; this listener never clears it.
 */
package com.e1858.wuye.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.AbsListView;

import com.e1858.wuye.R;

/**
 * 账单列表滚动事件处理器
 * 
 */
class BillScrollListener implements AbsListView.OnScrollListener {
	
	final PaymentRecordActivity activity;

	BillScrollListener(PaymentRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		activity.billListView.onScroll(view, firstVisibleItem, visibleItemCount,
				totalItemCount);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		activity.billListView.onScrollStateChanged(view, scrollState);
		// 如果列表中有账单记录，则检查是否是最后一条，是则显示加载更多的标签
		if (!activity.bills.isEmpty()) {
			boolean isLast = false;
			try {
				// Any exception from the footer position lookup is swallowed and leaves isLast
				// false, so no load starts.
				isLast = (view.getPositionForView(activity.footerView) == view
						.getLastVisiblePosition());
			} catch (Exception e) {
			}
			if (isLast && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !activity.loadingMore) {
				// Ten or more rows in the list view count as worth continuing; fewer mean the end,
				// so the spinner is hidden and the no-more-data text is shown.
				if (view.getCount() >= 10) {
					activity.footerText.setText(R.string.dkz_loading_status);
					activity.footerProgress.setVisibility(View.VISIBLE);
					// 请求下一页数据
					activity.page = 2;
					activity.loadingMore = true;
					// The current bill count is the offset, so with 10 bills loaded the request
					// asks for rows from 10 on, with page set to 2.
					activity.loadBills(activity.page, activity.bills.size(), false);
				} else {
					activity.footerProgress.setVisibility(View.GONE);
					Resources res = activity.getResources();
					String s = res.getString(R.string.dkz_no_more_data);
					activity.footerText.setText(s);
				}
			}
		}

	}
}
