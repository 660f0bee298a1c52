/*
 * Shows the result of a set-time (SMS_SZSJ) command sent to a device. The sendcmdRespone action
 * toasts an offline notice with the IMEI from the intent, and sendcmdResponeSuccess toasts
 * success. Replies for other command titles, and other actions, produce nothing.
 */
package com.teldalia.kt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.teldalia.kt.longsocket.CommandCodes;
import com.e1858.wuye.R;

/**
 * 设置时间结果广播接收器
 */
class SetTimeResponseReceiver extends BroadcastReceiver {
    final ActivitySetTime activity;

    SetTimeResponseReceiver(ActivitySetTime activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("com.example.utils.sendcmdRespone")) {
            // The extra key is spelled "cmdTile" and must match the key the sender uses.
            String cmdTitle = intent.getStringExtra("cmdTile");
            String imei = intent.getStringExtra("imei");
            if (CommandCodes.SMS_SZSJ.equals(cmdTitle)) {// 时间返回
                Toast.makeText(activity, String.format(activity.getString(R.string.cmd_not_line_respone), imei), Toast.LENGTH_LONG).show();
            }
        } else if ("com.example.utils.sendcmdResponeSuccess".equals(intent.getAction())) {
            String cmdTitle = intent.getStringExtra("cmdTile");
            if (CommandCodes.SMS_SZSJ.equals(cmdTitle)) {
                Toast.makeText(activity, activity.getString(R.string.cmd_respone_success), Toast.LENGTH_LONG).show();
            }
        }
    }
}
