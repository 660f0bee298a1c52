/*
 * Repeating RSSI poll for UartService. Each message requests a remote RSSI read and, while still
 * connected, reschedules itself with lastTimestamp as the delay in milliseconds.
 */
package com.teldalia.kt.ble;

import android.os.Handler;
import android.os.Message;

class RssiHandler extends Handler {
    final UartService service;

    RssiHandler(UartService service) {
        this.service = service;
    }

    public void handleMessage(Message msg) {
        if (this.service.bluetoothGatt != null) {
            this.service.bluetoothGatt.readRemoteRssi();
            if (this.service.connected) {
                this.service.handler.sendEmptyMessageDelayed(0, this.service.lastTimestamp);
            }
        }
    }
}
