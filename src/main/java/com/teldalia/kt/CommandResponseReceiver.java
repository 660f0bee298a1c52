/*
 * Broadcast receiver for the hit-level screen. SMS send results go to the SMS helper. For the
 * hit-level command, an offline reply shows the device IMEI in a toast, and a success reply stores
 * the screen's level for its IMEI before confirming.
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

class CommandResponseReceiver extends BroadcastReceiver {
    final ActivityHitSet activity;

    CommandResponseReceiver(ActivityHitSet activity) {
        this.activity = activity;
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void onReceive(Context context, Intent intent) {
        // Each action is compared from the constant side, so an intent with no action falls
        // through every branch.
        if ("com.example.load.wztime".equals(intent.getAction())) {
            SmsSender.handleSmsSendResult(this, intent, context);
        } else if ("com.example.utils.sendcmdRespone".equals(intent.getAction())) {
            String command = intent.getStringExtra("cmdTile");
            if (CommandCodes.SMS_PZJC_ON.equals(command)) {
                String imei = intent.getStringExtra("imei");
                Toast.makeText(context, String.format(activity.getString(R.string.cmd_not_line_respone), imei), Toast.LENGTH_SHORT).show();

            }
        } else if ("com.example.utils.sendcmdResponeSuccess".equals(intent.getAction())) {
            String command = intent.getStringExtra("cmdTile");
            if (CommandCodes.SMS_PZJC_ON.equals(command)) {
                // The level is written only on a success reply, using the screen's current value
                // and imei fields.
                LoveAroundDataStore.getInstance(activity).updateHitLevel(activity.value, activity.imei);
                Toast.makeText(context, activity.getString(R.string.cmd_respone_success), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
