package com.e1858.wuye.activity;

import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.l;

class CommunityRefreshListener implements l<ListView> {
	
	final SelectCommunityNewActivity activity;
	  
	CommunityRefreshListener(SelectCommunityNewActivity activity)
	{
		this.activity=activity;
	}

	// pull down: reload from the first item
	@Override
	public void a(PullToRefreshBase<ListView> refreshView) {
		 activity.loadCommunities(0);
	}

	// pull up: load more after the items already shown
	@Override
	public void b(PullToRefreshBase<ListView> refreshView) {
		 activity.loadCommunities(activity.communityAdapter == null ? 0 : activity.communityAdapter.getCount());
	}

}
