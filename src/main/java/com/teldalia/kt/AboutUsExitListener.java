/*
 * Update-dialog listener for the about screen: status reports are ignored, and a dismissal
 * finishes every non-null activity held in the pager's shared activity stack.
 */
package com.teldalia.kt;

import android.app.Activity;

import com.teldalia.kt.utils.UpdateListener;

class AboutUsExitListener implements UpdateListener {
    final ActivityAboutUs activity;

    AboutUsExitListener(ActivityAboutUs activity) {
        this.activity = activity;
    }

    @Override
    public void onUpdateStatus(boolean update, Object dataObj) {

    }

    @Override
    public void onUpdateDismissed() {
        for (Activity curActivity : ActivityPager.activityStack) {
            if (null != curActivity) {
                curActivity.finish();
            }
        }
    }
}
