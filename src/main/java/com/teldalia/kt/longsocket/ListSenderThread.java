/*
 * Thread that starts the client's BLE file download at list index 0, so the chained downloads run
 * off the caller's thread.
 */
package com.teldalia.kt.longsocket;

import java.util.List;

class ListSenderThread extends Thread {
    final SocketClient client;
    private final List list;

    ListSenderThread(SocketClient client, List list) {
        this.client = client;
        this.list = list;
    }

    public void run() {
        client.downloadBleFiles(0, list);
    }
}
