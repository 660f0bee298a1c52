/*
 * Handler that sets the pager's service state to false when a message code equals the pager's
 * current retryCount.
 */
package com.teldalia.kt;

import android.os.Handler;
import android.os.Message;

class PagerRefreshHandler extends Handler {
    final ActivityPager pager;

    PagerRefreshHandler(ActivityPager pager) {
        this.pager = pager;
    }

    @Override
    public void handleMessage(Message msg) {
        if(msg.what == pager.retryCount) {
            pager.updateServiceState(false);
        }
    }
}
