/*
 * Sends an SMS through the default SmsManager and reports the outcome with toasts. sendSms
 * attaches a PendingIntent that broadcasts the caller's action when the send finishes. A receiver
 * registered for that action passes itself to one of the handle methods, which read its result
 * code. Each sent message is also stored through LoveAroundDataStore.insertMessage with a code
 * built from the content.
 */
package com.teldalia.kt.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsManager;
import android.widget.Toast;

import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.e1858.wuye.R;

public class SmsSender {

    public static void handleSmsSendResult(BroadcastReceiver receiver, Intent intent, Context context) {
        // Only Activity.RESULT_OK counts as success; every other result code shows the failure
        // toast.
        switch (receiver.getResultCode()) {
            case Activity.RESULT_OK:
                Toast.makeText(context, context.getString(R.string.set_msg_send_success), Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(context, context.getString(R.string.set_msg_send_failure), Toast.LENGTH_SHORT).show();
                break;
        }
    }

    /**
     * Shows the same toasts as handleSmsSendResult and then runs exactly one callback method, so
     * callback must not be null.
     */
    public static void handleSmsSendResultWithCallback(BroadcastReceiver receiver, Intent intent, Context context, ResultCallback callback) {
        switch (receiver.getResultCode()) {
            case Activity.RESULT_OK:
                Toast.makeText(context, context.getString(R.string.set_msg_send_success), Toast.LENGTH_SHORT).show();
                callback.onSuccess();
                break;
            default:
                Toast.makeText(context, context.getString(R.string.set_msg_send_failure), Toast.LENGTH_SHORT).show();
                callback.onFailure();
                break;
        }
    }

    public static void sendSms(Context context, String action, String phoneNumber, String msgContent, String toastMsg) {
        // FLAG_CANCEL_CURRENT cancels any earlier pending intent for the same action and request
        // code 0 before creating this one.
        PendingIntent sendPi = PendingIntent.getBroadcast(context, 0, new Intent(action), PendingIntent.FLAG_CANCEL_CURRENT);
        String mmsCode = "";
        String m1 = null;
        String m2 = null;
        // The code joins up to the first three "*"-separated parts, so "AB*12*X*Y" gives "AB12X".
        // Content without "*" is used whole.
        String[] str = msgContent.split("\\*");
        String mmsCodetmpStr = "";

        if (str[0] != null) {
            m1 = str[0];
            mmsCodetmpStr = m1;
        }
        if (str.length > 1 && str[1] != null) {
            m2 = str[1];
            mmsCodetmpStr = m1 + m2;
        }
        if (str.length > 2 && str[2] != null) {
            String m3 = str[2];
            mmsCodetmpStr = m1 + m2 + m3;
        }

        mmsCode = mmsCodetmpStr;
        System.out.println("mmsCode---->" + mmsCode);

        // The toast appears before sending. An exception from sending or from storing the record
        // shows the error toast instead of being rethrown.
        try {
            Toast.makeText(context, toastMsg, Toast.LENGTH_SHORT).show();
            SmsManager smsManager = SmsManager.getDefault();
            smsManager.sendTextMessage(phoneNumber, null, msgContent, null, sendPi);
            LoveAroundDataStore.insertMessage(context, phoneNumber, System.currentTimeMillis() + "", msgContent, "1", mmsCode);
            Logger.info("tag", "发送短信：发送号码：" + phoneNumber + ";短信息：" + msgContent);
        } catch (Exception e) {
            Toast.makeText(context, context.getString(R.string.state_sett_message_err), Toast.LENGTH_SHORT).show();
        }
    }
}
