/*
 * Handles the server's KOT push and parses its JSON body, of the form {"msg":...}, into message.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务器踢掉本用户的连接
 */
public class KickOutCmd extends ProtocolCommand {

    private String rawJson;
    private String message;

    public KickOutCmd() {
        super("KOT");
    }

    @Override
    public ProtocolCommand handle(SocketClient socketClient) {
        Logger.info("tag", "收到踢掉本用户的连接包");
        if (!"sdk".equals("ktwangK") && !"sdk".equals("sdk")) {
            socketClient.shutdownNotify(message);
        }
        return super.handle(socketClient);
    }

    /**
     * 字段内容为 {"msg":...}
     */
    @Override
    protected void parseFields(String[] sa, int start, int length) {
        super.parseFields(sa, start, length);
        // Only a frame split into exactly two parts, name and JSON, is parsed, and sa[1] is read
        // directly rather than from start. Malformed JSON leaves message null. optString yields an
        // empty string when msg is absent.
        if (sa.length == 2) {
            rawJson = sa[1];
            try {
                JSONObject jsonObject = new JSONObject(rawJson);
                message = jsonObject.optString("msg");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
