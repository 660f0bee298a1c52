/*
 * Builds the Q_TRACKER_INFO request with the body &token&{"imei":...}.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.utils.Logger;

/**
 * 获取小孩信息
 */
public class TrackerInfoReq extends ProtocolCommand {

    private String token;
    private String imei;

    public TrackerInfoReq() {
        super("Q_TRACKER_INFO");
    }

    /**
     * @param imei  小孩id
     * @param token
     */
    public TrackerInfoReq(String imei, String token) {
        // The arguments come imei first and token second, the reverse of their order in the body.
        super("Q_TRACKER_INFO");
        this.token = token;
        this.imei = imei;
    }

    @Override
    protected String buildBody() {
        // The log line prints *** where the token goes.
        Logger.logInfo(SocketClient.tag,  "添加小孩成功后，发送的命令----" + "***" + "/" + imei + "/" + String.format("&%s&{\"imei\":\"%s\"}", "***", imei));
        return String.format("&%s&{\"imei\":\"%s\"}", token, imei);
    }

}
