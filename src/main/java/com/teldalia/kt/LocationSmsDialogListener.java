/*
 * Callback for the offline-location prompt. onCancel texts the location query to the current
 * child's phone instead of using the socket, then shows a status line; onOk does nothing.
 */
package com.teldalia.kt;

import com.teldalia.kt.ui.ConfirmCallback;
import com.teldalia.kt.utils.SmsSender;
import com.e1858.wuye.R;

class LocationSmsDialogListener implements ConfirmCallback {

    final ChildMenuClickListener menuListener;

    LocationSmsDialogListener(ChildMenuClickListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onOk() {

    }

    @Override
    public void onCancel() {
        // The payload matches the online query, e.g. "kt*cxwz*imei*". It is passed to SmsSender
        // with an action string and a status text.
        String alarmString = "kt*cxwz*" + BaseMapFragment.currentChild.getImei() + "*";
        SmsSender.sendSms(menuListener.fragment.activity, "com.example.load.Location.sms", BaseMapFragment.currentChild.getPhone(),
                alarmString, menuListener.fragment.getString(R.string.get_current_location_sms));
        menuListener.fragment.showStatusMessage(0, menuListener.fragment.getString(R.string.get_current_location_sms), 0);
    }
}
