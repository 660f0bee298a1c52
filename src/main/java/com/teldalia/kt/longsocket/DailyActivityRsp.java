/*
 * Handles the R_G_DAILY_ACTIVITY reply. parseFields stores the result code, imei and a single data
 * field, and handle posts that field to the UI handler. Success (result "0") sends 32123 with
 * successData, and failure sends 31112 with failData. Each is sent only when SocketClient.canSend
 * allows the sport activity.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.utils.ActivityNames;
import com.teldalia.kt.utils.Logger;

public class DailyActivityRsp extends ProtocolCommand {
    private String resultCode;

    private String imei;

    /**
     * 成功后返回的数据
     */
    private String successData;

    /**
     * 错误信息放到failData里面
     */
    private String failData;

    public DailyActivityRsp() {
        super("R_G_DAILY_ACTIVITY");
    }

    @Override
    public ProtocolCommand handle(SocketClient socketClient) {
        if (resultCode.equals("0")) {//成功
            Logger.logInfo("tag", "GetSportTargetRsp成功");
            if (SocketClient.canSend(ActivityNames.sportActivity)) {
                SocketClient.sendToHandler(32123, successData);
            }
        } else {
            //失败
            Logger.logInfo("tag", "GetSportTargetRsp失败");
            if (SocketClient.canSend(ActivityNames.sportActivity)) {
                SocketClient.sendToHandler(31112, failData);
            }
        }

        return super.handle(socketClient);
    }

    @Override
    protected void parseFields(String[] sa, int start, int length) {
        super.parseFields(sa, start, length);

        int j = start;
        // String.split in readFrom drops trailing empty fields, so "R_G_DAILY_ACTIVITY&1&x&"
        // yields three elements and reading sa[3] throws.
        resultCode = sa[j++];
        imei = sa[j++];
        if (resultCode.equals("0")) {
            successData = sa[j++];
        } else {
            failData = sa[j++];
        }

    }
}
