/*
 * Click handler for a message row's delete button in editing mode. It deletes the stored push
 * message for the current user, logs the outcome and asks the adapter's shared handler to refresh.
 */
package com.teldalia.kt.adapter;

import android.util.Log;
import android.view.View;

import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.utils.AppUtil;

class DeleteClickListener implements View.OnClickListener {
    
    final PushMessageAdapter adapter;
	private final int position;

	DeleteClickListener(PushMessageAdapter adapter, int position) {
	    this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		// The row is identified by the logged-in user name from the "key_user" preference plus the
		// message timestamp, so messages sharing a timestamp are not told apart here.
		long id = LoveAroundDataStore.getInstance(adapter.context)
				.deletePushMessage(
						AppUtil.getStringPrefOrEmpty(
								adapter.context, "key_user"),
								adapter.messages.get(position).getTimestamp());
		if (id != 0L) {
			Log.i("tag", "成功删除一条消息");
		}else {
			Log.i("tag", "删除消息失败");
		}
		// Sent whether or not the delete succeeded, so PushMessageAdapter.setHandler must have
		// been called before any click.
		PushMessageAdapter.handler.obtainMessage(0).sendToTarget();

	}

}
