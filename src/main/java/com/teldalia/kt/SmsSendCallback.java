/*
 * Reports the location SMS send outcome to the map fragment. Success shows a sent message and, two
 * seconds later, message 11 swaps in the getting-location prompt. Failure shows a status message.
 */
package com.teldalia.kt;

import com.teldalia.kt.utils.ResultCallback;
import com.e1858.wuye.R;

class SmsSendCallback implements ResultCallback {
    final DeviceBroadcastReceiver receiver;

    SmsSendCallback(DeviceBroadcastReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void onSuccess() {
        receiver.owner.messageText.setText(receiver.owner.getString(R.string.set_msg_send_success_message));
        receiver.owner.uiHandler.sendMessageDelayed(receiver.owner.uiHandler.obtainMessage(11), 2000L);
    }

    @Override
    public void onFailure() {
        receiver.owner.showStatusMessage(0, receiver.owner.getString(R.string.set_msg_send_failure), 100);
    }
}
