/*
 * Handles R_G_TRACKER_VALIDATION_CODE. parseFields reads the result code, the imei and one data
 * field. handle first passes the imei to socketClient.takePacket, then reports the outcome to the
 * add-child screen.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.beens.SurvivalInfo;
import com.teldalia.kt.utils.ActivityNames;
import com.teldalia.kt.utils.Logger;

public class TrackerValidationCodeRsp extends ProtocolCommand {

    private String resultCode;
    private String validationInfo;
    private String imei;
    private String failData;

    public TrackerValidationCodeRsp() {
        super("R_G_TRACKER_VALIDATION_CODE");
    }

    @Override
    public ProtocolCommand handle(SocketClient socketClient) {
        // takePacket runs for every result, before the success check.
        socketClient.takePacket(imei);
        if (resultCode.equals("0")) {
            // A "0" result is parsed by SurvivalInfo.parse. A null parse sends nothing; otherwise
            // the object goes out as 32803 when SocketClient.canSend accepts
            // ActivityNames.addChildActivity.
            SurvivalInfo survivalInfo = SurvivalInfo.parse(validationInfo);
            if (survivalInfo != null) {
                Logger.logInfo(SocketClient.tag, "验证码创建时间" + survivalInfo.getCreatedTime() + "验证码有效时间:" + survivalInfo.getSurvival() + ",当前activity栈:" + ActivityNames.getTopActivityName(SocketClient.context));
                if (SocketClient.canSend(ActivityNames.addChildActivity)) {
                    SocketClient.sendToHandler(32803, survivalInfo);
                }
            }
        } else {
            // Any other result sends failData with 31112.
            if (SocketClient.canSend(ActivityNames.addChildActivity)) {
                SocketClient.sendToHandler(31112, failData);
            }
        }
        return super.handle(socketClient);
    }

    @Override
    protected void parseFields(String[] sa, int start, int length) {
        super.parseFields(sa, start, length);
        int j = start;
        resultCode = sa[j++];
        imei = sa[j++];
        if (resultCode.equals("0")) {
            validationInfo = sa[j++];
        } else {
            failData = sa[j++];
        }
    }
}
