/*
 * Runs after the post-disconnect delay in OtaUpdateReceiver. It fetches the adapter from the
 * system BluetoothManager, stores it on the activity, then calls setScanningAlt(true) to scan
 * again.
 */
package com.teldalia.kt.ble;

import android.bluetooth.BluetoothManager;
import android.content.Context;

class AdapterInitTask implements Runnable {
    final OtaUpdateReceiver receiver;

    AdapterInitTask(OtaUpdateReceiver receiver) {
        this.receiver = receiver;
    }

    public void run() {
        final BluetoothManager mBluetoothManager = (BluetoothManager) receiver.activity.getSystemService(Context.BLUETOOTH_SERVICE);
        receiver.activity.bluetoothAdapter = mBluetoothManager.getAdapter();
        receiver.activity.setScanningAlt(true);
    }
}
