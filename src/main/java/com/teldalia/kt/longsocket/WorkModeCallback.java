/*
 * Value callback for a work-mode change. When object values arrive, it sends a success action for
 * mode 0 or an update action for mode 2, for the power mode's IMEI, through
 * sendBroadcastIfCurrentImei.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.beens.PowerMode;
import com.teldalia.kt.dbs.ValueHandler;
import com.teldalia.kt.utils.BroadcastSender;

class WorkModeCallback implements ValueHandler {
    final SocketClient client;
    private final int mode;
    private final PowerMode powerMode;

    WorkModeCallback(SocketClient client, int mode, PowerMode powerMode) {
        this.client = client;
        this.mode = mode;
        this.powerMode = powerMode;
    }

    @Override
    public void onIntValues(int... values) {
    }

    @Override
    public void onObjectValues(Object... values) {
        // Any other mode, such as 1, sends nothing.
        if (mode == 0) {
            BroadcastSender.sendBroadcastIfCurrentImei("com.example.utils.setWorkModeSuccess", powerMode.getImei(), SocketClient.context);
        } else if (mode == 2) {
            BroadcastSender.sendBroadcastIfCurrentImei("com.example.utils.setWorkModeUpdate", powerMode.getImei(), SocketClient.context);
        }
    }
}
