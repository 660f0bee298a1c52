/*
 * Back button handler for ActivityTimeSet; every click finishes the activity.
 */
package com.teldalia.kt;

import android.view.View;

class TimeSetBackListener implements View.OnClickListener {
    final ActivityTimeSet activity;

    TimeSetBackListener(ActivityTimeSet activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
