package com.teldalia.kt;

import android.app.Activity;

import com.teldalia.kt.utils.UpdateListener;

/**
 * Finishes every activity tracked by ActivityPager
 */
class FinishActivitiesListener implements UpdateListener {
  final  ActivityAboutUs activity;

    FinishActivitiesListener(ActivityAboutUs activity) {
        this.activity = activity;
    }


    /**
     * Upgrade status updates are ignored.
     */
    @Override
    public void onUpdateStatus(boolean upgrading, Object data) {
    }
    
    /**
     * When the dialog is dismissed, every activity in ActivityPager.activityStack is finished. Null
     * entries are skipped.
     */
    @Override
    public void onUpdateDismissed() {
        for (Activity act : ActivityPager.activityStack) {
            if (act != null) {
                act.finish();
            }
        }
    }
}
