/*
 * Handles R_Q_WEARER. parseFields reads the result code, the imei and one data field. handle posts
 * that field to the login screen when SocketClient.canSend accepts ActivityNames.logInActivity.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.utils.ActivityNames;

/**
 * 佩戴者信息查询结果
 */
public class WearerQueryRsp extends ProtocolCommand {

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


    public WearerQueryRsp() {
        super("R_Q_WEARER");
    }

    @Override
    public ProtocolCommand handle(SocketClient socketClient) {
        // Result "0" sends 32805 with successData, and any other result sends 31112 with failData.
        if (resultCode.equals("0")) {//成功
            if (SocketClient.canSend(ActivityNames.logInActivity)) {
                SocketClient.sendToHandler(32805, successData);
            }
        } else {
            if (SocketClient.canSend(ActivityNames.logInActivity)) {
                //失败
                SocketClient.sendToHandler(31112, failData);
            }
        }
        return super.handle(socketClient);
    }

    @Override
    protected void parseFields(String[] sa, int start, int length) {
        super.parseFields(sa, start, length);
        int j = start;
        // A reply with fewer than three fields after the name throws
        // ArrayIndexOutOfBoundsException here.
        resultCode = sa[j++];
        imei = sa[j++];
        if (resultCode.equals("0")) {
            successData = sa[j++];
        } else {
            failData = sa[j++];
        }
    }
}
