/*
 * Reacts to Bluetooth adapter state broadcasts for ActivityShowBleInfo. On STATE_ON the work is
 * handed to BluetoothEnabledRunnable on the UI thread. On STATE_OFF it hides the wave and meter
 * views and stops the BleManager search directly. Intermediate states such as turning on or
 * turning off match neither branch and are ignored.
 */
package com.teldalia.kt;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.teldalia.kt.ble.BleManager;

/**
 * 手机蓝牙状态改变接收器
 */
class BluetoothStateReceiver extends BroadcastReceiver {
    final ActivityShowBleInfo activity;

    BluetoothStateReceiver(ActivityShowBleInfo activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
            Log.d("zdk", "接收到广播");
            // Reads the adapter's current state rather than the intent's state extra, so the
            // branch reflects the state at the time of handling.
            if (activity.bluetoothAdapter.getState() == BluetoothAdapter.STATE_ON) {
                Log.d("zdk", "蓝牙完全开启的广播");
                activity.runOnUiThread(new BluetoothEnabledRunnable(BluetoothStateReceiver.this));
            } else if (activity.bluetoothAdapter.getState() == BluetoothAdapter.STATE_OFF) {
                Log.d("zdk", "蓝牙关闭状态");
                activity.waveView.setVisibility(View.GONE);
                BleManager.getInstance().stopSearch();
                activity.rssiMeter.setVisibility(View.GONE);
            }
        }
    }
}
