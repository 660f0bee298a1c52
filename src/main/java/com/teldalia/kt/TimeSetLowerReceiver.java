/*
 * Handles command-result broadcasts for the follow-interval screen. An SMS send result is passed
 * to SmsSender.handleSmsSendResult together with this receiver. For SMS_WZGZ_ON, an offline reply
 * toasts with the device IMEI, and a success reply stores the new interval and toasts success.
 * Replies for other command titles produce nothing.
 */
package com.teldalia.kt;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.longsocket.CommandCodes;
import com.teldalia.kt.utils.SmsSender;
import com.e1858.wuye.R;

/**
 * 指令结果广播接收器
 */
class TimeSetLowerReceiver extends BroadcastReceiver {
    final ActivityTimeSetLower activity;

    TimeSetLowerReceiver(ActivityTimeSetLower activity) {
        this.activity = activity;
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.example.load.wztime".equals(intent.getAction())) {
            SmsSender.handleSmsSendResult(TimeSetLowerReceiver.this, intent, context);
        } else if ("com.example.utils.sendcmdRespone".equals(intent.getAction())) {
            String cmdTitle = intent.getStringExtra("cmdTile");
            if (CommandCodes.SMS_WZGZ_ON.equals(cmdTitle)) {
                String imei = intent.getStringExtra("imei");
                Toast.makeText(context, String.format(activity.getString(R.string.cmd_not_line_respone), imei), Toast.LENGTH_LONG).show();
            }
        } else if ("com.example.utils.sendcmdResponeSuccess".equals(intent.getAction())) {

            String cmdTitle = intent.getStringExtra("cmdTile");
            if (CommandCodes.SMS_WZGZ_ON.equals(cmdTitle)) {
                // Writes only when the stored index differs from followMinutes, so a repeated
                // success skips the database; a null followTimeBean skips saving but still toasts.
                if (activity.followTimeBean != null && activity.followTimeBean.getIndex() != activity.followMinutes) {
                    activity.followTimeBean.setIndex(activity.followMinutes);
                    // The bean is changed in memory first and then saved under deviceImei, so the
                    // two stay in step.
                    LoveAroundDataStore.getInstance(activity).updateState(activity.deviceImei, activity.followTimeBean);
                }
                Toast.makeText(context, activity.getString(R.string.cmd_respone_success), Toast.LENGTH_LONG).show();
            }
        }
    }
}
