/*
 * Timer task that stops and immediately restarts the manager's LE scan with the same callback. It
 * catches Throwable so a failing cycle does not cancel the Timer.
 */
package com.teldalia.kt.ble;

import android.util.Log;

import java.util.TimerTask;

class RestartScanTask extends TimerTask {
	final BleManager scanner;

	RestartScanTask(BleManager manager) {
		scanner = manager;
	}

	@Override
	public void run() {
		try {
			Log.d("zdk", "------停止扫描");
			scanner.bluetoothAdapter.stopLeScan(scanner.leScanCallback);
			scanner.bluetoothAdapter.startLeScan(scanner.leScanCallback);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
}
