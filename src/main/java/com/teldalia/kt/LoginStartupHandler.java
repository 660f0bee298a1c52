/*
 * Drives the login screen's startup. Message 0 closes the login dialog, and message 2 changes its
 * text without a null check, so the dialog must already exist for message 2. For message 1, arg1
 * equal to 1 or a saved lovearound_help flag leads straight to initViews. Otherwise the flag is
 * saved, the help layout is shown with the activity as its click listener, and user data is
 * cleared.
 */
package com.teldalia.kt;

import android.os.Handler;
import android.os.Message;

import com.teldalia.kt.utils.AppUtil;
import com.e1858.wuye.R;

class LoginStartupHandler extends Handler {
    final LogInActivity activity;

    LoginStartupHandler(LogInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                if (activity.loginDialog != null) {
                    activity.loginDialog.dismiss();
                }
                break;
            case 1:
                if (msg.arg1 == 1) {
                    activity.initViews();
                } else if (AppUtil.getBoolPref(activity, "lovearound_help")) {
                    activity.initViews();
                } else {
                    AppUtil.putPref(activity, Boolean.valueOf(true), "lovearound_help");
                    activity.setContentView(R.layout.help);
                    activity.findViewById(R.id.help_linear).setOnClickListener(activity);
                    activity.clearUserData();
                }
                break;
            case 2:
                activity.loginDialog.setMessage(activity.getString(R.string.load_success_load_all_tarcker));
                activity.loginDialog.setMessageTextSize(20);
                break;
        }
    }
}
