/*
 * Handler that finishes the pager activity on any message, whatever its code, on the handler's
 * looper thread.
 */
package com.teldalia.kt;

import android.os.Handler;
import android.os.Message;

class PagerFinishHandler extends Handler {
    final ActivityPager pager;

    PagerFinishHandler(ActivityPager pager) {
        this.pager = pager;
    }

    @Override
    public void handleMessage(Message message) {
        pager.finish();
    }
}
