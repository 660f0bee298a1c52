/*
 * Value callback for a family update. When object values arrive and shouldBroadcast was set at
 * construction, it sends the family update action for the message's IMEI through
 * sendBroadcastIfCurrentImei; otherwise it does nothing.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.beens.FamilyMessage;
import com.teldalia.kt.dbs.ValueHandler;
import com.teldalia.kt.utils.BroadcastSender;

class FamilyUpdateCallback implements ValueHandler {
    final SocketClient client;
    private final boolean shouldBroadcast;
    private final FamilyMessage message;

    FamilyUpdateCallback(SocketClient client, boolean shouldBroadcast, FamilyMessage message) {
        this.client = client;
        this.shouldBroadcast = shouldBroadcast;
        this.message = message;
    }

    @Override
    public void onIntValues(int... values) {
    }

    @Override
    public void onObjectValues(Object... values) {
        if (shouldBroadcast) {
            BroadcastSender.sendBroadcastIfCurrentImei("com.example.utils.setFamilyUpdate", message.getImei(), SocketClient.context);
        }
    }
}
