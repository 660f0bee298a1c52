/*
 * Handles DISIABLE_FUNCTION by reading one prefixed IMEI, marking the cached device as disabled
 * and broadcasting the change with state 0.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.beens.DeviceInfo;
import com.teldalia.kt.utils.AppUtil;
import com.teldalia.kt.utils.BroadcastSender;
import com.teldalia.kt.utils.Logger;

public class DisableFunctionCommand extends ProtocolCommand {

    public DisableFunctionCommand() {
        super("DISIABLE_FUNCTION");
    }
    private String imei;
    @Override
    protected void parseFields(String[] parts, int index, int end) {
        super.parseFields(parts, index, end);
        int i = 0;
       
        // The prefix is stripped before the cache lookup, as for ENABLE_FUNCTION.
        imei = SocketClient.stripTPrefixFrom(parts[index + i++]);
    }
    @Override
    public ProtocolCommand handle(SocketClient controller) {
        Logger.info("tag","DISIABLE_FUNCTION");
        // Devices missing from the cache are skipped: no entry is created and no broadcast is
        // sent, unlike the online-flag commands, which insert a new entry.
        DeviceInfo mDeviceInfo = AppUtil.entityCache.get(imei);
        
        if (mDeviceInfo !=null) {
            mDeviceInfo.setEnabled(0);
            Logger.info("tag","----  sCODE_DISABLE");
            BroadcastSender.sendTrackerEnableChange(SocketClient.context, imei, 0);
        }
        return super.handle(controller);
    }

}
