/*
 * Handles R_Q_MUTE_RANGE: a "0" result passes the mute data to socketClient.saveQuietList with
 * false.
 */
package com.teldalia.kt.longsocket;

public class MuteRangeRsp extends ProtocolCommand {
    private String resultCode;
    private String imei;
    private String muteData;

    public MuteRangeRsp() {
        super("R_Q_MUTE_RANGE");
    }

    @Override
    public ProtocolCommand handle(SocketClient socketClient) {
        if ("0".equals(resultCode)) {
            socketClient.saveQuietList(muteData, false);
        }

        return super.handle(socketClient);
    }

    @Override
    protected void parseFields(String[] sa, int start, int length) {
        super.parseFields(sa, start, length);
        int j = start;
        resultCode = sa[j++];
        // The imei and data fields are read only after a "0" result. Otherwise none are read and
        // handle saves nothing.
        if ("0".equals(resultCode)) {
            imei = sa[j++];
            muteData = sa[j++];
        }
    }

}
