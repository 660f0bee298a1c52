/*
 * Redraws the chat list when the data store reports object values; integer results are ignored.
 */
package com.teldalia.kt;

import com.teldalia.kt.dbs.ValueHandler;

/**
 * 用于刷新列表
 */
class ChatRefreshCallback implements ValueHandler {

	final ActivityChat activity;

	ChatRefreshCallback(ActivityChat activity) {
		this.activity = activity;
	}

	@Override
	public void onIntValues(int... values) {

	}

	@Override
	public void onObjectValues(Object... values) {
		activity.chatAdapter.notifyDataSetChanged();
	}
}
