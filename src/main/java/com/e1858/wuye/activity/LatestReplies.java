package com.e1858.wuye.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Hands a screen only the reply to its newest request of one kind: an older reply that comes later
 * is dropped, so it cannot replace what the newer one showed.
 */
class LatestReplies {
	private final BaseActivity activity;
	private int sent;

	LatestReplies(BaseActivity activity) {
		this.activity = activity;
	}

	/** The handler to give the next request. */
	Handler next() {
		final int number = ++sent;
		return new Handler(new Handler.Callback() {
			@Override
			public boolean handleMessage(Message msg) {
				if (number == sent) {
					activity.handler.sendMessage(Message.obtain(msg));
				}
				return true;
			}
		});
	}
}
