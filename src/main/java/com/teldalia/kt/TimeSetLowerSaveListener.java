package com.teldalia.kt;

import android.view.View;

class TimeSetLowerSaveListener implements View.OnClickListener {
    final ActivityTimeSetLower activity;

    TimeSetLowerSaveListener(ActivityTimeSetLower activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Saving goes through sendFollowInterval; nothing is sent from here.
        activity.sendFollowInterval();
    }
}
