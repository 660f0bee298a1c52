/*
 * Works like SendChildListCallback but always sends an empty list: cancel builds the contacts JSON
 * for the activity's IMEI from a new ArrayList, sends it and shows the setting toast; OK does
 * nothing.
 */
package com.teldalia.kt;

import android.widget.Toast;

import com.teldalia.kt.beens.FamilyMessage;
import com.teldalia.kt.longsocket.SocketClient;
import com.teldalia.kt.ui.ConfirmCallback;
import com.e1858.wuye.R;

import java.util.ArrayList;

class SendEmptyListCallback implements ConfirmCallback {
    final SetFamilyNumActivity activity;

    SendEmptyListCallback(SetFamilyNumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOk() {
        
    }

    @Override
    public void onCancel() {
        SocketClient.sendStatusPair(activity.imei, FamilyMessage.buildContactsJson(activity.imei, new ArrayList()));
        Toast.makeText(activity, activity.getString(R.string.setting_message), Toast.LENGTH_SHORT).show();
    }
}
