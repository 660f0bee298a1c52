/*
 * Value callback that ignores int values. When object values arrive, it broadcasts that the voice
 * was read, passing the stored IMEI and extra string.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.dbs.ValueHandler;
import com.teldalia.kt.utils.BroadcastSender;

class StatusCallback implements ValueHandler {
    final SocketClient client;
    private final String imei;
    private final String extra;

    StatusCallback(SocketClient client, String imei, String extra) {
        this.client = client;
        this.imei = imei;
        this.extra = extra;
    }

    @Override
    public void onIntValues(int... values) {
    }

    @Override
    public void onObjectValues(Object... values) {
        BroadcastSender.sendVoiceHasRead(SocketClient.context, imei, extra);
    }
}
