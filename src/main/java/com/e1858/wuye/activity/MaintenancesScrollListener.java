/*
 * Forwards each scroll event to the maintenance list view, then handles load-more. When records
 * exist, scrolling has just stopped, the footer is the last visible row and loadingMore is false,
 * it either requests more records or shows the end of the data. loadingMore is set true before
 * loadMaintenances so repeated idle events do not start a second load.
 */
package com.e1858.wuye.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.AbsListView;

import com.e1858.wuye.R;

/**
 * 维修记录列表的滚动事件处理器
 * 
 */
class MaintenancesScrollListener implements AbsListView.OnScrollListener {
	
	final MaintenancesActivity activity;

	MaintenancesScrollListener(MaintenancesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		activity.listView.onScroll(view, firstVisibleItem, visibleItemCount,
				totalItemCount);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		activity.listView.onScrollStateChanged(view, scrollState);
		// 如果列表中有维修记录，则检查是否是最后一条，是则显示加载更多的标签
		if (!activity.maintenances.isEmpty()) {
			boolean isLast = false;
			try {
				// A failing footer position lookup is swallowed and leaves isLast false, so
				// nothing is loaded.
				isLast = (view.getPositionForView(activity.footerView) == view
						.getLastVisiblePosition());
			} catch (Exception e) {
			}
			if (isLast && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && !activity.loadingMore) {
				// At least 10 rows start a load with pageMode 2 and the current record count as
				// the offset; for example, 15 records give offset 15. Fewer rows hide the spinner
				// and show the no-more-data text.
				if (view.getCount() >= 10) {
					activity.footerText.setText(R.string.dkz_loading_status);
					activity.footerProgress.setVisibility(View.VISIBLE);
					// 请求下一页数据
					activity.pageMode = 2;
					activity.loadingMore = true;
					activity.loadMaintenances(
							activity.pageMode, activity.maintenances.size(), false);
				} else {
					activity.footerProgress.setVisibility(View.GONE);
					Resources res = activity.getResources();
					String s = res
							.getString(R.string.dkz_no_more_data);
					activity.footerText.setText(s);
				}
			}
		}
	}
}
