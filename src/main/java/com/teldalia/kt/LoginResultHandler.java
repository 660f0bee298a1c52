/*
 * Handles login and wearer-query results for the login activity, keyed by msg.what. Code 0 updates
 * the dialog text and calls loadAllWearers. Codes 1 and 105 carry a string that is shown as a
 * toast; they also post message 0 to childHandler and stop the service. Code 32805 carries a
 * response string that parseChildren handles, code 31112 is only logged, and any other code is
 * ignored.
 */
package com.teldalia.kt;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.teldalia.kt.longsocket.WakeLockManager;
import com.teldalia.kt.utils.Logger;
import com.e1858.wuye.R;

class LoginResultHandler extends Handler {
    final LogInActivity activity;

    LoginResultHandler(LogInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        String text;
        switch (msg.what) {
            case 0:
                Logger.logInfo(LogInActivity.logTag, "登录成功，去获取佩戴对象。。。");
                if (activity.loginDialog != null) {
                    activity.loginDialog.setMessage(activity.getString(R.string.load_success_load_all_tarcker));
                    activity.loginDialog.setMessageTextSize(20);
                }
                activity.loadAllWearers();
                break;
            case 1:
            case 105:
                // A zero delay still queues the message rather than handling it inline.
                activity.childHandler.sendEmptyMessageDelayed(0, 0);
                text = (String) msg.obj;
                // Concatenating with "" turns a null obj into the text "null" instead of passing
                // null to the toast.
                Toast.makeText(activity, "" + text, Toast.LENGTH_LONG).show();
                WakeLockManager.stopSavService(activity);
                break;
            case 32805:
                String response = (String) msg.obj;
                try {
                    activity.parseChildren(response);

                    // Dismissed here when parsing succeeds. On an exception the dialog is dismissed
                    // and the error is logged.
                    if (activity.loginDialog != null) {
                        activity.loginDialog.dismiss();
                    }
                    Logger.logInfo(LogInActivity.logTag, "updataAllWearerMessageInDb ok...");
                } catch (Exception e) {
                    Logger.info(LogInActivity.logTag, "HANDLER_Query_Wearer_RspRsp JSONException>>" + e.getMessage());
                    if (activity.loginDialog != null) {
                        activity.loginDialog.dismiss();
                    }
                    e.printStackTrace();
                }
                break;
            case 31112:
                text = (String) msg.obj;
                Logger.logInfo(LogInActivity.logTag, "service error!>>" + text);
                break;
        }
    }
}
