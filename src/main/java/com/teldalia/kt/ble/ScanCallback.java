/*
 * Scan callback for BleManager. A device whose name starts with the target address marks the
 * target checked, which stops ScanTimeoutTask2 reporting a timeout, and its RSSI is forwarded.
 */
package com.teldalia.kt.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

class ScanCallback implements BluetoothAdapter.LeScanCallback {
	final BleManager scanner;

	ScanCallback(BleManager manager) {
		scanner = manager;
	}

	/**
	 * 扫描到名字以当前目标前缀开头的设备时，标记为已找到并回调信号强度
	 */
	@Override
	public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
		String name = device.getName();
		// Devices without a name give null and are skipped.
		if (name != null && name.startsWith(scanner.currentTarget.address)) {
			scanner.currentTarget.checked = true;
			scanner.currentTarget.device.onRssi(rssi);
		}
	}
}
