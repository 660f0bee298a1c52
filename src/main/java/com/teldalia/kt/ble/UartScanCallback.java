/*
 * LE scan callback for the first, UART phase. It picks the first advertiser whose name starts with
 * the activity's IMEI prefix, stops scanning and posts a UartConnectTask to connect.
 */
package com.teldalia.kt.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

class UartScanCallback implements BluetoothAdapter.LeScanCallback {
    final OtaUpdataActiviyt activity;

    UartScanCallback(OtaUpdataActiviyt activiyt) {
        this.activity = activiyt;
    }

    @Override
    public void onLeScan(final BluetoothDevice device, int rssi, byte[] scanRecord) {
        // Unnamed devices are skipped. deviceFound stops repeated scan results from connecting
        // twice and also tells ScanTimeoutTask that the search succeeded.
        if (device.getName() != null && device.getName().startsWith(activity.getImeiPrefix()) && !activity.deviceFound) {//查找到升级对应的Uart蓝牙模块，去连接
            activity.deviceFound = true;
            activity.setScanning(false);
            activity.showMessage("搜索到uart蓝牙 --> 名字:" + device.getName() + ";地址:" + device.getAddress());
            activity.runOnUiThread(new UartConnectTask(this, device));
        }
    }
}
