/*
 * When the confirm dialog reports onCancel, sends the chosen time to the child's device. Today's
 * date from dateFormat, the picked hour and minute without colons, and the current seconds from
 * secondFormat are joined into one timestamp. That timestamp is sent twice through SocketClient,
 * once as a text command and once with the UTC offset.
 */
package com.teldalia.kt;

import com.teldalia.kt.longsocket.CommandCodes;
import com.teldalia.kt.longsocket.SocketClient;
import com.teldalia.kt.ui.ConfirmCallback;

import java.util.Date;

class SetTimeSendCallback implements ConfirmCallback {
    final ActivitySetTime activity;

    private final String timeText;

    SetTimeSendCallback(ActivitySetTime activity, String timeText) {
        this.activity = activity;
        this.timeText = timeText;
    }

    @Override
    public void onOk() {

    }

    @Override
    public void onCancel() {
        // kt*szsj*年月日时分秒*imei*
        Date timeDate = new Date();
        String today = activity.dateFormat.format(timeDate);
        // For example "08:30" becomes "0830"; the seconds come from the current moment, not from
        // the picker.
        String s_time = timeText.replace(":", "").trim();
        String s_second = activity.secondFormat.format(timeDate);
        String message = "kt*szsj*" + today + s_time + s_second + "*" + activity.child.getImei() + "*";
        SocketClient.sendTriple(CommandCodes.SMS_SZSJ, activity.child.getImei(), message);
        // Uses the same timestamp as the text command, plus the activity's UTC offset.
        SocketClient.sendTripleCmd(activity.child.getImei(), today + s_time + s_second, activity.getUtcOffset());
    }
}
