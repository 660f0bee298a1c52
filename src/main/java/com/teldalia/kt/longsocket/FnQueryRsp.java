/*
 * Handles R_Q_FN: on result "0" it reads the imei and data fields and hands the data to
 * socketClient.saveFamilies with false.
 */
package com.teldalia.kt.longsocket;

public class FnQueryRsp extends ProtocolCommand {
    private String resultCode;
    private String queryImei;
    private String queryData;

    public FnQueryRsp() {
        super("R_Q_FN");
    }

    @Override
    public ProtocolCommand handle(SocketClient socketClient) {
        if ("0".equals(resultCode)) {
            socketClient.saveFamilies(queryData, false);
        }

        return super.handle(socketClient);
    }

    @Override
    protected void parseFields(String[] sa, int start, int length) {
        super.parseFields(sa, start, length);
        int j = start;
        resultCode = sa[j++];
        // A non-"0" result reads no further fields, so queryData stays unset and handle saves
        // nothing.
        if ("0".equals(resultCode)) {
            queryImei = sa[j++];
            queryData = sa[j++];
        }
    }

}
