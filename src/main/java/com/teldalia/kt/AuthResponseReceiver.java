/*
 * Handles two broadcasts for ActivityAddChild. The SMS-send result is handed straight to
 * SmsSender. A command response for the verification-code command shows an offline-device toast
 * and resets the send button.
 */
package com.teldalia.kt;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.teldalia.kt.longsocket.CommandCodes;
import com.teldalia.kt.utils.SmsSender;
import com.e1858.wuye.R;

class AuthResponseReceiver extends BroadcastReceiver {
    final ActivityAddChild addChildActivity;

    AuthResponseReceiver(ActivityAddChild activity) {
        this.addChildActivity = activity;
    }

    @SuppressLint("HandlerLeak")
    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.example.load.sendauth".equals(intent.getAction())) {
            SmsSender.handleSmsSendResult(this, intent, context);
        } else if ("com.example.utils.sendcmdRespone".equals(intent.getAction())) {
            String cmdTitle = intent.getStringExtra("cmdTile");
            if (CommandCodes.SMS_YZM.equals(cmdTitle)) {
                Toast.makeText(context, "您添加的  " + intent.getStringExtra("imei") + "  小孩不在线,验证码发送失败！", Toast.LENGTH_LONG).show();
                // Clearing countingDown ends CountdownThread's loop, and the interrupt cuts its
                // one-second sleep short so the loop reaches its check at once.
                addChildActivity.countingDown = false;
                if (addChildActivity.countdownThread != null && addChildActivity.countdownThread.isAlive()) {
                    addChildActivity.countdownThread.interrupt();
                }
                // The label is formatted with an empty string, so no seconds show, and the button
                // is enabled again for another attempt.
                addChildActivity.sendAuthButton.setText(String.format(addChildActivity.getString(R.string.send_aut), ""));
                addChildActivity.setSendButtonEnabled(true);
            }
        }

    }
}
