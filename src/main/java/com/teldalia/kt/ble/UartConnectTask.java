/*
 * Runs on the UI thread after a UART scan match. It stores the device address as macAddress, which
 * the later DFU scan matches against, then asks UartService to connect.
 */
package com.teldalia.kt.ble;

import android.bluetooth.BluetoothDevice;

class UartConnectTask implements Runnable {
    private final BluetoothDevice device;
    final UartScanCallback parent;

    UartConnectTask(UartScanCallback parent, BluetoothDevice device) {
        this.parent = parent;
        this.device = device;
    }

    public void run() {
        parent.activity.macAddress = device.getAddress();
        parent.activity.uartService.connect(device.getAddress());
    }
}
