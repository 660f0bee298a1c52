/*
 * Handler that clears the pager's backPressed flag on message 0. Every message first goes to the
 * base handler, and codes other than 0 are then ignored.
 */
package com.teldalia.kt;

import android.os.Handler;
import android.os.Message;

class PagerLoadingResetHandler extends Handler {
    final ActivityPager pager;

    PagerLoadingResetHandler(ActivityPager pager) {
        this.pager = pager;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                pager.backPressed = false;
                break;
        }

    }
}
