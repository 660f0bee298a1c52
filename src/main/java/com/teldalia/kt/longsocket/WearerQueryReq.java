/*
 * Builds the Q_WEARER request, whose body is "&" followed by the wearer id.
 */
package com.teldalia.kt.longsocket;

/**
 * 发送wearer Id 查询佩戴者信息
 */
public class WearerQueryReq extends ProtocolCommand {

    private String wearerId;

    public WearerQueryReq() {
        super("Q_WEARER");
    }

    public WearerQueryReq(String wearerId) {
        super("Q_WEARER");
        this.wearerId = wearerId;
    }

    @Override
    protected String buildBody() {
        return String.format("&%s", wearerId);
    }
}
