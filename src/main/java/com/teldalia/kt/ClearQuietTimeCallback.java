/*
 * Confirm-dialog callback that clears the device's quiet-time rules: onCancel sends rules built
 * from an empty list for activity.imei and toasts, while onOk does nothing.
 */
package com.teldalia.kt;

import android.widget.Toast;

import com.teldalia.kt.beens.QuietMessage;
import com.teldalia.kt.longsocket.SocketClient;
import com.teldalia.kt.ui.ConfirmCallback;
import com.e1858.wuye.R;

import java.util.ArrayList;

/**
 * 清除免打扰时间回调
 */
class ClearQuietTimeCallback implements ConfirmCallback {
    final ActivitySetQuietTime1 activity;

    ClearQuietTimeCallback(ActivitySetQuietTime1 activity) {
        this.activity = activity;
    }

    @Override
    public void onOk() {

    }

    @Override
    public void onCancel() {
        // The empty ArrayList yields a rules message with no entries; SetQuietTimeCallback sends
        // its stored list the same way.
        SocketClient.sendAlarmPair(activity.imei, QuietMessage.buildRulesJson(activity.imei, new ArrayList()));
        Toast.makeText(activity, activity.getString(R.string.setting_message), Toast.LENGTH_SHORT).show();
    }
}
