/*
 * Builds the G_TRACKER_VALIDATION_CODE request, whose body is the token followed by a JSON object
 * with the imei.
 */
package com.teldalia.kt.longsocket;

/**
 * 获取验证码
 */
public class TrackerValidationCodeReq extends ProtocolCommand {

    private String token;
    private String imei;

    public TrackerValidationCodeReq() {
        super("G_TRACKER_VALIDATION_CODE");
    }

    /**
     * Takes imei before token.
     */
    public TrackerValidationCodeReq(String imei, String token) {
        super("G_TRACKER_VALIDATION_CODE");
        this.imei = imei;
        this.token = token;
    }

    @Override
    protected String buildBody() {
        return String.format("&%s&{\"imei\":\"%s\"}", token, imei);
    }
}
