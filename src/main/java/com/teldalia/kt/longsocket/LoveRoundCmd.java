/*
 * Handles the TLD push. Its single field is a JSON object that is passed to
 * LoveRoundService.handleRealtimeData along with the app context and the value 1.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.services.LoveRoundService;
import com.teldalia.kt.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class LoveRoundCmd extends ProtocolCommand {

    private String loveRoundJson;

    public LoveRoundCmd() {
        super("TLD");
    }

    @Override
    public ProtocolCommand handle(SocketClient socketClient) {
        try {
            // Malformed JSON is printed and dropped, so the service receives nothing.
            JSONObject jsonObj = new JSONObject(loveRoundJson);
            LoveRoundService.handleRealtimeData(jsonObj, SocketClient.context, 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return super.handle(socketClient);
    }

    @Override
    protected void parseFields(String[] sa, int start, int length) {
        super.parseFields(sa, start, length);
        int j = start;
        loveRoundJson = sa[j++];
        // Logs every split element, including the command name at index 0.
        for (int i = 0; i < sa.length; i++) {
            Logger.logInfo("tag", "--sa[" + i + "] = " + sa[i]);
        }
    }
}
