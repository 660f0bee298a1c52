/*
 * Expiry task for a work-mode request: when the timer fires, it logs the stored info and sends the
 * work-mode timeout action for the power mode's IMEI through sendBroadcastIfCurrentImei.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.beens.PowerMode;
import com.teldalia.kt.utils.BroadcastSender;
import com.teldalia.kt.utils.Logger;

class WorkModeOverTimeTask implements ExpiryListener {
    private final String info;
    private final PowerMode mode;

    WorkModeOverTimeTask(String info, PowerMode mode) {
        this.info = info;
        this.mode = mode;
    }

    @Override
    public void onExpire() {
        Logger.debug("tag", "延时处理信息：" + info);
        BroadcastSender.sendBroadcastIfCurrentImei("com.example.utils.setWorkModeOverTime", mode.getImei(), SocketClient.context);
    }
}
