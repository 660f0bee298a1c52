/*
 * Click handler for the BLE info screen; only the back row's id is handled, and it finishes the
 * activity.
 */
package com.teldalia.kt;

import android.view.View;

import com.e1858.wuye.R;

/**
 * 点击监听器
 */
class ShowBleInfoClickListener implements View.OnClickListener {
    final ActivityShowBleInfo activity;

    ShowBleInfoClickListener(ActivityShowBleInfo activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.line_ble_connect_act_back) {
            activity.finish();
        }
    }
}
