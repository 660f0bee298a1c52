/*
 * Expiry task for a quiet-time request: when the timer fires, it logs the stored info and sends
 * the quiet-time timeout action for its IMEI through sendBroadcastIfCurrentImei.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.utils.BroadcastSender;
import com.teldalia.kt.utils.Logger;

class QuiteTimeOverTimeTask implements ExpiryListener {
    private final String info;
    private final String imei;

    QuiteTimeOverTimeTask(String info, String imei) {
        this.info = info;
        this.imei = imei;
    }

    @Override
    public void onExpire() {
        Logger.debug("tag", "延时处理信息：" + info);
        BroadcastSender.sendBroadcastIfCurrentImei("com.example.utils.setQuiteTimeOverTime", imei, SocketClient.context);
    }
}
