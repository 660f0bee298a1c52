/*
 * Drives timed paging: a message whose what is 0 advances the pager, then calls the pager's
 * scheduleScroll with its scrollInterval; other codes are ignored.
 */
package com.e1858.widget;

import android.os.Handler;
import android.os.Message;

class AutoScrollHandler extends Handler {
	private final AutoScrollViewPager pager;

	AutoScrollHandler(AutoScrollViewPager paramAutoScrollViewPager) {
		this.pager = paramAutoScrollViewPager;
	}

	@Override
	public void handleMessage(Message paramMessage) {
		super.handleMessage(paramMessage);
		switch (paramMessage.what) {
		case 0:
			pager.scrollToNextPage();
			pager.scheduleScroll(pager.scrollInterval);
			break;
		}
	}
}
