/*
 * Turns GATT events from the UART connection into broadcasts that OtaUpdateReceiver consumes:
 * connection changes, service discovery, characteristic data and RSSI readings. It keeps
 * UartService's connectionState current and, on disconnect, closes the service before announcing
 * the drop.
 */
package com.teldalia.kt.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothProfile;
import android.util.Log;

class UartGattCallback extends BluetoothGattCallback {
    final UartService service;

    UartGattCallback(final UartService service) {
        this.service = service;
    }

    public void onCharacteristicChanged(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        this.service.broadcastData("com.nordicsemi.nrfUART.ACTION_DATA_AVAILABLE", bluetoothGattCharacteristic);
    }

    /**
     * Reads feed the same data broadcast as notifications, but only when the read succeeded.
     */
    public void onCharacteristicRead(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int status) {
        if (status == BluetoothGatt.GATT_SUCCESS) {
            this.service.broadcastData("com.nordicsemi.nrfUART.ACTION_DATA_AVAILABLE", bluetoothGattCharacteristic);
        }
    }

    public void onConnectionStateChange(BluetoothGatt bluetoothGatt, int status, int newState) {
        // Service discovery starts right after the connection is announced, and its result comes
        // back through onServicesDiscovered.
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            this.service.connectionState = BluetoothProfile.STATE_CONNECTED;
            this.service.broadcastUpdate("com.nordicsemi.nrfUART.ACTION_GATT_CONNECTED");
            Log.i(UartService.TAG, "Connected to GATT server.");
            Log.i(UartService.TAG, "Attempting to start service discovery:" + this.service.bluetoothGatt.discoverServices());
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            this.service.connectionState = BluetoothProfile.STATE_DISCONNECTED;
            Log.i(UartService.TAG, "Disconnected from GATT server.");
            // close runs before the disconnected broadcast goes out.
            this.service.close();
            this.service.broadcastUpdate("com.nordicsemi.nrfUART.ACTION_GATT_DISCONNECTED");
        }
    }

    public void onReadRemoteRssi(BluetoothGatt bluetoothGatt, int rssi, int status) {
        this.service.broadcastRssi("com.nordicsemi.nrfUART.DEVICE_RSSI", rssi);
    }

    public void onServicesDiscovered(BluetoothGatt bluetoothGatt, int status) {
        // Status 0 is BluetoothGatt.GATT_SUCCESS. Any other status is only logged, so no discovery
        // broadcast is sent and TX notifications are never enabled.
        if (status == 0) {
            Log.w(UartService.TAG, "mBluetoothGatt = " + this.service.bluetoothGatt);
            this.service.broadcastUpdate("com.nordicsemi.nrfUART.ACTION_GATT_SERVICES_DISCOVERED");
            return;
        }
        Log.w(UartService.TAG, "onServicesDiscovered received: " + status);
    }
}
