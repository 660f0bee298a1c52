/*
 * Handles the P_WORK_MODE push. Its one field is a JSON array, and each element is passed to
 * socketClient.handleProfile with the value 2.
 */
package com.teldalia.kt.longsocket;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 服务器推送工作模式和设置变量到客户端
 */
public class WorkModePush extends ProtocolCommand {

    private String workModeJson;

    public WorkModePush() {
        super("P_WORK_MODE");
    }

    @Override
    public ProtocolCommand handle(SocketClient socketClient) {

        try {
            // An unparsable array skips every element. The inner catch skips only an element that
            // is not an object and lets the loop continue.
            JSONArray jsonArray = new JSONArray(workModeJson);
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    socketClient.handleProfile(jsonObject, 2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return super.handle(socketClient);
    }

    @Override
    protected void parseFields(String[] sa, int start, int length) {
        super.parseFields(sa, start, length);
        int j = start;
        workModeJson = sa[j++];
    }
}
