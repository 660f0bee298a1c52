/*
 * Callback for a scan target, told its signal strength when seen and told when the search timed
 * out.
 */
package com.teldalia.kt.ble;

public abstract interface BleDevice {
	public abstract void onRssi(int rssi);

	public abstract void onTimeout();
}
