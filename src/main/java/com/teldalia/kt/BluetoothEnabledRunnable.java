/*
 * Posted to the UI thread when Bluetooth turns on; restarts the BLE search and shows the RSSI
 * meter again, undoing what BluetoothStateReceiver hides on STATE_OFF.
 */
package com.teldalia.kt;

import android.view.View;

class BluetoothEnabledRunnable implements Runnable {
    final BluetoothStateReceiver receiver;

    BluetoothEnabledRunnable(BluetoothStateReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public void run() {
        receiver.activity.startBleSearch();
        receiver.activity.rssiMeter.setVisibility(View.VISIBLE);
    }
}
