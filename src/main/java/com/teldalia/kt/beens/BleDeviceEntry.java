/*
 * Pairs a BLE device with its address, plus connected and checked flags, and decides equality by
 * address alone.
 */
package com.teldalia.kt.beens;

import com.teldalia.kt.ble.BleDevice;

public class BleDeviceEntry {
    public BleDevice device; // BLE设备对象
    public String address; // BLE设备地址
    public boolean connected; // 是否己连接
    public boolean checked;// 用于多选

    public BleDeviceEntry(String address, BleDevice device) {
        this.address = address;
        this.device = device;
    }

    /**
     * An entry whose address is null is never equal, even to itself. Objects of other types fall
     * back to identity comparison.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof BleDeviceEntry) {
            BleDeviceEntry entry = (BleDeviceEntry) o;
            return entry.address == null ? false : entry.address.equals(address);
        }
        return super.equals(o);
    }
}
