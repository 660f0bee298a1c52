/*
 * Parses the QOL status message into a key and an optional value and, when handled, passes both
 * with the device cache to the track data parser.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.utils.AppUtil;
import com.teldalia.kt.utils.TrackDataParser;

public class UpdateOnlineStatusCommand extends ProtocolCommand {

    private String status;
    private String key;
    private String value;

    public UpdateOnlineStatusCommand() {
        super("QOL");
    }
    
    @Override
    protected void parseFields(String[] parts, int index, int end) {
        super.parseFields(parts, index, end);
        int i = 0;
        key = parts[index + i++];
        // The value is read only if a part remains before end: with index 2 and end 4 it takes
        // parts[3], and with end 3 it becomes empty.
        if ((index + i) <= end - 1) {
            value = parts[index + i++];
        } else {
            value = "";
        }
    }
    @Override
    protected String buildBody() {
        return String.format("&%s", status);
    }
    @Override
    public ProtocolCommand handle(SocketClient controller) {
        TrackDataParser.parseDeviceStatusCodes(key, AppUtil.entityCache, value);
        return super.handle(controller);
    }
}
