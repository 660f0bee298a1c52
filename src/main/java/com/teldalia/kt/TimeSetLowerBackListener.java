/*
 * Back button handler for ActivityTimeSetLower; every click finishes the activity.
 */
package com.teldalia.kt;

import android.view.View;

class TimeSetLowerBackListener implements View.OnClickListener {
    final ActivityTimeSetLower activity;

    TimeSetLowerBackListener(ActivityTimeSetLower activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
