/*
 * Chains BLE file downloads: each result asks the client to go on with the list entry at index
 * plus one, so the list advances one entry per result.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.http.ResultCallback;

import java.util.List;

class ContinueSendCallback implements ResultCallback {
    final SocketClient client;
    private final List list;
    private final int index;

    ContinueSendCallback(SocketClient client, int index, List list) {
        this.client = client;
        this.index = index;
        this.list = list;
    }

    @Override
    public void onResult(Object param) {
        client.downloadBleFiles(index + 1, list);
    }
}
