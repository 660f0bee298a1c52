/*
 * Handles R_Q_TLL. On result "0" it parses the location JSON array and stores it through
 * LoveRoundService.saveLocationList. It then posts 32205 to the all-tracker location screen if
 * SocketClient.canSend allows it.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.services.LoveRoundService;
import com.teldalia.kt.utils.ActivityNames;

import org.json.JSONArray;
import org.json.JSONException;

public class TimeLocationListRsp extends ProtocolCommand {

    private String resultCode;
    private String imei;

    private String locationJson;

    public TimeLocationListRsp() {
        super("R_Q_TLL");
    }

    @Override
    public ProtocolCommand handle(SocketClient socketClient) {
        //存储到本地
        if ("0".equals(resultCode)) {
            try {

                JSONArray mArray = new JSONArray(locationJson);

                // Saving comes before the message, so the screen is told only after the list is
                // stored. Malformed JSON skips both.
                LoveRoundService.saveLocationList(SocketClient.context,mArray);
                if (SocketClient.canSend(ActivityNames.allTrackerLocationActivity)) {
                    SocketClient.sendToHandler(32205, 0);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return super.handle(socketClient);
    }

    @Override
    protected void parseFields(String[] sa, int start, int length) {
        super.parseFields(sa, start, length);
        int j = start;
        resultCode = sa[j++];
        // The imei is read for every result, but the location JSON only for "0".
        imei = sa[j++];
        if ("0".equals(resultCode)) {
            locationJson = sa[j++];
        }
    }
}
