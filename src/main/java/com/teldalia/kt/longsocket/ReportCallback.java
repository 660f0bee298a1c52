/*
 * Value callback that broadcasts that all BLE files were downloaded when object values arrive, but
 * only if the client's static notifyAsBroadcast flag is set.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.dbs.ValueHandler;
import com.teldalia.kt.utils.BroadcastSender;

class ReportCallback implements ValueHandler {
    final SocketClient client;

    ReportCallback(SocketClient client) {
        this.client = client;
    }

    @Override
    public void onIntValues(int... values) {
    }

    @Override
    public void onObjectValues(Object... values) {
        if (SocketClient.notifyAsBroadcast) {
            BroadcastSender.sendBleFileDownloadAll(SocketClient.context);
        }
    }
}
