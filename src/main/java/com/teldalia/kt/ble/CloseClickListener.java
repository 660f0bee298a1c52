/*
 * Click handler that finishes the owning activity, closing the update screen without touching any
 * Bluetooth state.
 */
package com.teldalia.kt.ble;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final OtaUpdataActiviyt activity;

    CloseClickListener(OtaUpdataActiviyt activiyt) {
        this.activity = activiyt;
    }

    @Override
    public void onClick(View arg0) {
        activity.finish();
    }
}
