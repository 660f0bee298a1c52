/*
 * Confirm-dialog callback that sends a quiet-time list to the device. onCancel builds the rules
 * JSON for activity.imei from quietTimes, sends it over the socket and toasts; onOk does nothing.
 * Only the list reference is stored, so its contents are read when onCancel runs.
 */
package com.teldalia.kt;

import android.widget.Toast;

import com.teldalia.kt.beens.QuietMessage;
import com.teldalia.kt.longsocket.SocketClient;
import com.teldalia.kt.ui.ConfirmCallback;
import com.e1858.wuye.R;

import java.util.List;

/**
 * 设置免打扰时间回调（取消）
 */
class SetQuietTimeCallback implements ConfirmCallback {
    final ActivitySetQuietTime1 activity;

    /** 要发送的免打扰时间列表 */
    private final List quietTimes;

    SetQuietTimeCallback(ActivitySetQuietTime1 activity, List quietTimes) {
        this.activity = activity;
        this.quietTimes = quietTimes;
    }

    @Override
    public void onOk() {

    }

    @Override
    public void onCancel() {
        SocketClient.sendAlarmPair(activity.imei, QuietMessage.buildRulesJson(activity.imei, quietTimes));
        Toast.makeText(activity, activity.getString(R.string.setting_message), Toast.LENGTH_SHORT).show();
    }
}
