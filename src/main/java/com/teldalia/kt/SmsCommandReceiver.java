/*
 * Inspects each incoming SMS for the pager. It joins the message parts into one body and keeps the
 * first sender address, then sorts the body by prefix: location replies are uploaded and stored,
 * and "kt" command texts and watch-status texts are split on '*' and passed to a registered
 * command handler. Each matched message is saved to the message store, and command and status
 * messages also stop the broadcast from going further.
 */
package com.teldalia.kt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.receiver.SmsCommand;
import com.teldalia.kt.receiver.SmsRecevier;
import com.teldalia.kt.utils.Logger;

class SmsCommandReceiver extends BroadcastReceiver {
    final ActivityPager pager;

    SmsCommandReceiver(ActivityPager pager) {
        this.pager = pager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("android.provider.Telephony.SMS_RECEIVED".equals(intent.getAction())) {
            StringBuilder smsBodyStr = new StringBuilder();
            StringBuilder smsSrcAddress = new StringBuilder();
            String smsDest = "";
            Bundle bundle = intent.getExtras();
            if (null != bundle) {
                // A multi-part message arrives as several PDUs; their bodies are joined in order,
                // and only the first part's sender is kept.
                Object[] pduArray = (Object[]) bundle.get("pdus");
                SmsMessage[] msg = new SmsMessage[pduArray.length];
                for (int n = 0; n < pduArray.length; n++) {
                    msg[n] = SmsMessage.createFromPdu((byte[]) pduArray[n]);
                }
                for (SmsMessage curMsg : msg) {
                    smsBodyStr.append(curMsg.getDisplayMessageBody());
                    if (smsSrcAddress.length() == 0) {
                        smsSrcAddress.append(curMsg.getDisplayOriginatingAddress());
                    }
                }
                String smsBody = smsBodyStr.toString().trim();
                String smsNumber = smsSrcAddress.toString();
                try {
                    // smsDest joins up to the first three '*' pieces: "a*b*c*d" gives "abc", while
                    // "a*b" gives "ab", because reading the missing third piece throws and is
                    // caught, which keeps the value built so far.
                    String[] addresses = smsBody.split("\\*");
                    String s1 = null;
                    if (addresses[0] != null) {
                        s1 = addresses[0];
                        smsDest = s1;
                    }
                    String s2 = null;
                    if (addresses[1] != null) {
                        s2 = addresses[1];
                        smsDest = "" + s1 + s2;
                    }
                    String s3 = null;
                    if (addresses[2] != null) {
                        s3 = addresses[2];
                        smsDest = "" + s1 + s2 + s3;
                    }
                } catch (Exception ex) {

                }


                Logger.verbose("TAG", "activityPager:" + "smsBody=" + smsBody
                        + " smsNumber=" + smsNumber);

                if (smsNumber.substring(3).equals("13000000000")) {
                    Logger.verbose("TAG", "sms_number.equals(15555215554)");
                }

                //判断是否是定位后的短信
                if (smsBody.startsWith("tr.tracker.example") || smsBody.startsWith("tr2.tracker.example")) {
                    // A location reply sets the shared isLoaded flag, and the full body is
                    // uploaded and stored.
                    ActivityPager.isLoaded = true;
                    SmsRecevier.uploadLocation(context, smsBody);
                    LoveAroundDataStore.insertMessage(context, smsNumber,
                            System.currentTimeMillis() + "", smsBody,
                            "0", smsDest);
                } else if (smsBody.startsWith("位置:tr.tracker.example")
                        || smsBody.startsWith("位置:tr2.tracker.example")) {
                    // Here the text up to and including the first ':' is stripped, and only the
                    // rest is uploaded and stored.
                    ActivityPager.isLoaded = true;
                    SmsRecevier.uploadLocation(context,
                            smsBody.substring(smsBody.indexOf(":") + 1));
                    LoveAroundDataStore.insertMessage(context, smsNumber,
                            System.currentTimeMillis() + "",
                            smsBody.substring(smsBody.indexOf(":") + 1),
                            "0", smsDest);
                } else if (smsBody.startsWith("kt") && smsBody.endsWith("*")) {
                    // split drops trailing empty strings, so "kt*X*1*" yields ["kt","X","1"]: the
                    // command is X, and 2, the index just after it, is passed to the handler
                    // together with the exit handler.
                    String[] strs = smsBody.split("[*]");
                    String command = strs.length > 1 ? strs[1] : "";
                    Logger.info("tag", command);
                    SmsCommand cmd = SmsRecevier.handlers.get(command);
                    if (null != cmd) {
                        cmd.handle(strs, 2, context, pager.exitHandler);
                    }
                    LoveAroundDataStore.insertMessage(
                            context, smsNumber, System.currentTimeMillis() + "",
                            smsBody, "0", smsDest);
                    // abortBroadcast stops this ordered SMS broadcast from reaching receivers of
                    // lower priority.
                    abortBroadcast();
                } else if (SmsRecevier.isWatchStatusSms(smsBody)) {
                    // A watch-status text carries its command in the third piece, so the handler
                    // gets index 3 and no exit handler.
                    String[] strs = smsBody.split("[*]");
                    Logger.info("tag", strs[0] + strs[2]);
                    String command = strs[2];
                    SmsCommand cmd = SmsRecevier.handlers.get(command);
                    if (null != cmd) {
                        cmd.handle(strs, 3, context, null);
                    }
                    boolean saveOk = LoveAroundDataStore.insertMessage(
                            context, smsNumber, System.currentTimeMillis() + "",
                            smsBody, "0", smsDest);
                    System.out.println("saveOk?--->" + saveOk);
                    abortBroadcast();
                }

            }
        }
    }
}
