/*
 * Update-dialog listener for the pager: a dismissal posts empty message 0 to the update handler,
 * and status reports are ignored.
 */
package com.teldalia.kt;

import com.teldalia.kt.utils.UpdateListener;

class PagerCallbackListener implements UpdateListener {
    final ActivityPager pager;

    PagerCallbackListener(ActivityPager pager) {
        this.pager = pager;
    }

    @Override
    public void onUpdateDismissed() {
        pager.updateHandler.sendEmptyMessage(0);
    }

    @Override
    public void onUpdateStatus(boolean update, Object dataObj) {

    }
}
