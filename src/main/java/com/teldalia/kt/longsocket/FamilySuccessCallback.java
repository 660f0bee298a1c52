/*
 * Value callback that ignores int values. When object values arrive, it sends the family success
 * action for the stored IMEI through sendBroadcastIfCurrentImei.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.dbs.ValueHandler;
import com.teldalia.kt.utils.BroadcastSender;

class FamilySuccessCallback implements ValueHandler {
    final SocketClient client;
    private final String imei;

    FamilySuccessCallback(SocketClient client, String imei) {
        this.client = client;
        this.imei = imei;
    }

    @Override
    public void onIntValues(int... values) {
    }

    @Override
    public void onObjectValues(Object... values) {
        BroadcastSender.sendBroadcastIfCurrentImei("com.example.utils.setFamilySuccess", imei, SocketClient.context);
    }
}
