/*
 * Handles MFL by marking a device offline: the prefix is stripped from the IMEI, then the cached
 * device's online code is set to 0.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.beens.DeviceInfo;
import com.teldalia.kt.utils.AppUtil;

public class FlagOffCommand extends ProtocolCommand {

    private String imei;
    
    public FlagOffCommand() {
        super("MFL");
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
           mDeviceInfo.setOnLineCode(0);
        } else {
            // An unknown IMEI gets a new cache entry, built here with 0 in the place where the MOL
            // command passes 1, so later lookups find the device.
            mDeviceInfo = new DeviceInfo(imei, 0, 0, 1);
            AppUtil.entityCache.put(imei, mDeviceInfo);
        }
        return super.handle(controller);
    }
}
