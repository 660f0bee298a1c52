/*
 * Builds the Q_FN request. Its body is the token followed by a JSON object holding the imei, e.g.
 * &tok&{"imei":"X"}.
 */
package com.teldalia.kt.longsocket;

/**
 * 下载FN
 */
public class FnQueryReq extends ProtocolCommand {

    private String token;
    private String imei;

    public FnQueryReq() {
        super("Q_FN");
    }

    public FnQueryReq(String token, String imei) {
        super("Q_FN");
        this.token = token;
        this.imei = imei;
    }

    @Override
    protected String buildBody() {
        return String.format("&%s&{\"imei\":\"%s\"}", token, imei);
    }
}
