/*
 * Handles ENABLE_FUNCTION, the mirror of the disable command: it strips the prefix from the single
 * IMEI field, sets the cached device's enabled state to 1 and broadcasts that change.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.beens.DeviceInfo;
import com.teldalia.kt.utils.AppUtil;
import com.teldalia.kt.utils.BroadcastSender;
import com.teldalia.kt.utils.Logger;

public class EnableFunctionCommand extends ProtocolCommand {

    public EnableFunctionCommand() {
        super("ENABLE_FUNCTION");
    }
    private String imei;
    @Override
    protected void parseFields(String[] parts, int index, int end) {
        super.parseFields(parts, index, end);
        int i = 0;
        imei= SocketClient.stripTPrefixFrom(parts[index + i++]);
    }
    @Override
    public ProtocolCommand handle(SocketClient controller) {
        DeviceInfo mDeviceInfo =AppUtil.entityCache.get(imei);
        // A device not yet in the cache is ignored, so enabling never creates a cache entry.
        if (mDeviceInfo !=null) {
            Logger.info("tag"," ---- CODE_ENABLE");
             mDeviceInfo.setEnabled(1);
                 BroadcastSender.sendTrackerEnableChange(SocketClient.context, imei,1);
        }
        return super.handle(controller);
    }
}
