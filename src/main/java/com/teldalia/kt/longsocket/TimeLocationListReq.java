/*
 * Builds the Q_TLL request from a token alone.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.utils.Logger;

/**
 * 根据token 查找所有表的 时间和位置结合 无imei 有 imei
 */
public class TimeLocationListReq extends ProtocolCommand {

    private String token;
    private String imei;

    public TimeLocationListReq() {
        super("Q_TLL");
    }

    public TimeLocationListReq(String token) {
        super("Q_TLL");
        this.token = token;
        this.imei = null;
    }

    @Override
    protected String buildBody() {
        Logger.logInfo("location","-----------发送的命令--" + String.format("&%s&{\"imei\":\"%s\"}", "***", imei));
        // A null imei sends only "&token"; otherwise the imei JSON object follows. The log line
        // shows *** in place of the token.
        return imei == null ? String.format("&%s", token) : String.format("&%s&{\"imei\":\"%s\"}", token, imei);
    }
}
