/*
 * Handles R_Q_LOCATION. parseFields reads the result code, the imei and one data field, and handle
 * posts that field to the history-location screen. Nothing is posted unless AppUtil.domesticServer
 * is true and SocketClient.canSend accepts ActivityNames.historyLocationActivity.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.utils.ActivityNames;
import com.teldalia.kt.utils.AppUtil;

public class LocationPageRsp extends ProtocolCommand {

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

    public LocationPageRsp() {
        super("R_Q_LOCATION");
    }

    @Override
    public ProtocolCommand handle(SocketClient socketClient) {
        // Result "0" sends 32207 with successData. Any other result sends failData with 31112, the
        // failure code that the other replies in this package also use.
        if (resultCode.equals("0")) {//成功
            if (AppUtil.domesticServer) {
                if (SocketClient.canSend(ActivityNames.historyLocationActivity)) {
                    SocketClient.sendToHandler(32207, successData);
                }
            }

        } else {
            //失败
            if (AppUtil.domesticServer) {
                if (SocketClient.canSend(ActivityNames.historyLocationActivity)) {
                    SocketClient.sendToHandler(31112, failData);
                }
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
            successData = sa[j++];
        } else {
            failData = sa[j++];
        }
    }
}
