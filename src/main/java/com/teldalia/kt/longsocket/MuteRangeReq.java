/*
 * Builds the Q_MUTE_RANGE request. Its body is the token followed by a JSON object with the imei,
 * the same shape as the Q_FN request.
 */
package com.teldalia.kt.longsocket;

/**
 * 下载勿扰设置
 */
public class MuteRangeReq extends ProtocolCommand {

    private String token;
    private String imei;

    public MuteRangeReq() {
        super("Q_MUTE_RANGE");
    }

    public MuteRangeReq(String token, String imei) {
        super("Q_MUTE_RANGE");
        this.token = token;
        this.imei = imei;
    }

    @Override
    protected String buildBody() {
        return String.format("&%s&{\"imei\":\"%s\"}", token, imei);
    }
}
