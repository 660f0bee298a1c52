/*
 * Handles MOL by marking a device online: the prefix is stripped from the IMEI, then the cached
 * device's online code is set to 1.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.beens.DeviceInfo;
import com.teldalia.kt.utils.AppUtil;

public class FlagOnCommand extends ProtocolCommand {

    private String imei;
    
    public FlagOnCommand() {
        super("MOL");
    }
    
    @Override
    protected void parseFields(String[] parts, int index, int end) {
        super.parseFields(parts, index, end);
        int i = 0;
        imei = SocketClient.stripTPrefixFrom(parts[index + i++]);   
    }
    @Override
    public ProtocolCommand handle(SocketClient controller) {
        DeviceInfo mDeviceInfo=AppUtil.entityCache.get(imei);
        if (mDeviceInfo != null) {
            mDeviceInfo.setOnLineCode(1);
        } else {
            // An unknown IMEI gets a new cache entry, built here with 1 in the place where the MFL
            // command passes 0, so later lookups find the device.
            mDeviceInfo = new DeviceInfo(imei, 0, 1, 1);
            AppUtil.entityCache.put(imei, mDeviceInfo);
        }
        return super.handle(controller);
    }

}
