/*
 * Posted by BleManager.startTimeout 15 seconds after scanning begins. Calls the entry's onTimeout
 * only if no scan result has set checked by then.
 */
package com.teldalia.kt.ble;

import com.teldalia.kt.beens.BleDeviceEntry;

class ScanTimeoutTask2 implements Runnable {
	final BleManager scanner;

	private final BleDeviceEntry device;

	ScanTimeoutTask2(BleManager manager, BleDeviceEntry deviceEntry) {
		scanner = manager;
		this.device = deviceEntry;
	}

	/**
	 * 判断蓝芽的检验结果，没找到，运行超时任务
	 */
	@Override
	public void run() {
		if (!this.device.checked) {
			this.device.device.onTimeout();
		}
	}
}
