/*
 * Confirm callback for SetFamilyNumActivity. On cancel it builds the contacts JSON for the
 * activity's IMEI from the supplied list, sends it with SocketClient.sendStatusPair and shows the
 * setting toast; OK does nothing.
 */
package com.teldalia.kt;

import android.widget.Toast;

import com.teldalia.kt.beens.FamilyMessage;
import com.teldalia.kt.longsocket.SocketClient;
import com.teldalia.kt.ui.ConfirmCallback;
import com.e1858.wuye.R;

import java.util.List;

class SendChildListCallback implements ConfirmCallback {
    final SetFamilyNumActivity activity;
    private final List childList;

    SendChildListCallback(SetFamilyNumActivity activity, List childList) {
        this.activity = activity;
        this.childList = childList;
    }

    @Override
    public void onOk() {
        
    }

    @Override
    public void onCancel() {
        SocketClient.sendStatusPair(activity.imei, FamilyMessage.buildContactsJson(activity.imei, childList));
        Toast.makeText(activity, activity.getString(R.string.setting_message), Toast.LENGTH_SHORT).show();
    }
}
