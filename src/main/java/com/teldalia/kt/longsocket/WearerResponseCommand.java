/*
 * Parses the R_U_WEARER reply into a result code, an IMEI and one payload, and passes the payload
 * to the handler when the add-child screen may receive it.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.utils.ActivityNames;

public class WearerResponseCommand extends ProtocolCommand {

    private String imei;
    private String resultCode;
    private String alarmJson;
    private String json;

    public WearerResponseCommand() {
        super("R_U_WEARER");
    }
    
    @Override
    protected void parseFields(String[] parts, int index, int end) {
        super.parseFields(parts, index, end);
        int i = 0;
        resultCode = parts[index + i++];
        imei = parts[index + i++];
        // Code "0" stores the third part as json and any other code stores it as alarmJson; handle
        // branches the same way.
        if (resultCode.equals("0")) {
            json = parts[index + i++];
        } else {
            alarmJson = parts[index + i++];
        }
    }
    @Override
    public ProtocolCommand handle(SocketClient controller) {
      if (resultCode.equals("0")) {
          if (SocketClient.canSend(ActivityNames.addChildActivity)) {
              // Success is sent as code 32812 and failure as 31112, the same failure code the
              // alert-area reply uses.
              SocketClient.sendToHandler(32812, json);
          }
      } else {
          if (SocketClient.canSend(ActivityNames.addChildActivity)) {
              SocketClient.sendToHandler(31112, alarmJson);
          }
      }  
      return super.handle(controller);
    }
}
