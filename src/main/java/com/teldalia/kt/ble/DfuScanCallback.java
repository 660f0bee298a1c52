/*
 * LE scan callback for the second, DFU phase of an upgrade. It waits for an advertiser whose
 * address equals the macAddress saved from the UART connection, then hands that device and the
 * firmware file to DfuService.
 */
package com.teldalia.kt.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.util.Log;

class DfuScanCallback implements BluetoothAdapter.LeScanCallback {
    final OtaUpdataActiviyt activity;


    DfuScanCallback(OtaUpdataActiviyt activiyt) {
        this.activity = activiyt;
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        Log.e("tag", "address:" + activity.macAddress + ";device.getAddress()=" + device.getAddress() + ";device.getName()=" + device.getName());
        // The deviceFound flag makes this one-shot, so later results for the same address are
        // ignored and DfuService starts once per scan. macAddress must be non-null here.
        if (activity.macAddress.equals(device.getAddress()) && !activity.deviceFound) {//查找到升级对应蓝牙模块的DFU模式模块，去连接
            activity.deviceFound = true;
            activity.setScanningAlt(false);
            activity.showMessage("搜索到Dfu蓝牙 --> 名字:" + device.getName() + ";地址:" + device.getAddress());
            // The extras use the Nordic DFU library's key strings; both the file path and the file
            // URI are forwarded as they stand.
            final Intent service = new Intent(activity, DfuService.class);
            service.putExtra("no.nordicsemi.android.dfu.extra.EXTRA_DEVICE_ADDRESS", device.getAddress());
            service.putExtra("no.nordicsemi.android.dfu.extra.EXTRA_DEVICE_NAME", device.getName());
            service.putExtra("no.nordicsemi.android.dfu.extra.EXTRA_FILE_PATH", activity.filePath);
            service.putExtra("no.nordicsemi.android.dfu.extra.EXTRA_FILE_URI", activity.fileUri);
            activity.startService(service);
        }
    }
}
