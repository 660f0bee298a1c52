/*
 * Parses the R_U_ALERT_AREA reply, whose fields are a result code, an IMEI and one payload, and
 * passes that payload to the handler when the area-setting screen may receive it.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.utils.ActivityNames;
import com.teldalia.kt.utils.Logger;

public class AlertAreaResponseCommand extends ProtocolCommand {

    private String imei;
    private String resultCode;
    private String alarmJson;
    private String json;

    public AlertAreaResponseCommand() {
        super("R_U_ALERT_AREA");
    }
    
    @Override
    protected void parseFields(String[] parts, int index, int end) {
        super.parseFields(parts, index, end);
        int i = 0;
        resultCode = parts[index + i++];
        imei = parts[index + i++];
        // Result code "0" puts the third part into json; any other code puts it into alarmJson,
        // and handle takes the same branch.
        if (resultCode.equals("0")) {
            json = "update";
            json = parts[index + i++];
        } else {
            alarmJson = parts[index + i++];
        }
    }
    @Override
    public ProtocolCommand handle(SocketClient controller) {
        if (resultCode.equals("0")) {
            if (SocketClient.canSend(ActivityNames.setAreaActivity)) {
                Logger.info(SocketClient.tag, "修改的json:" + json);
                // The success payload goes out as code 32113 and the failure payload as 31112;
                // nothing is sent when canSend rejects the screen.
                SocketClient.sendToHandler(32113, json);
            }
        } else {
            if (SocketClient.canSend(ActivityNames.setAreaActivity)) {
                SocketClient.sendToHandler(31112, this.alarmJson);
            }
        }
        return super.handle(controller);
    }
}
