/*
 * Opens the BLE info screen for the current child once Bluetooth is fully on, but only when the
 * parent button was tagged "bleOpen" before.
 */
package com.teldalia.kt;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BluetoothStateReceiver2 extends BroadcastReceiver {
    final BaseMapFragment owner;

    BluetoothStateReceiver2(BaseMapFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("android.bluetooth.adapter.action.STATE_CHANGED")) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            // STATE_ON excludes the turning-on phase, so the screen opens only after the adapter
            // is ready.
            if (adapter.getState() == BluetoothAdapter.STATE_ON && owner.parentButton.getTag() == "bleOpen") {
                Intent bleIntent = new Intent(owner.getActivity(), ActivityShowBleInfo.class);
                bleIntent.putExtra("child", BaseMapFragment.currentChild);
                owner.startActivity(bleIntent);
                // Clearing the tag keeps later state changes from reopening the screen until
                // something sets the tag again.
                owner.parentButton.setTag("");
            }
        }
    }
}
