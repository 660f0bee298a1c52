/*
 * Models the ARD message, which carries a device IMEI and a device id; handling it makes the
 * client query user settings for that device before the base handling runs.
 */
package com.teldalia.kt.longsocket;

public class AddDeviceCommand extends ProtocolCommand {

    private String deviceImei;
    private String deviceId;
    
    public AddDeviceCommand() {
        super("ARD");
    }
    
    @Override
    protected void parseFields(String[] parts, int index, int end) {
        int i = 0;
        deviceImei = parts[index + i++];
        deviceId = SocketClient.stripTPrefixFrom(parts[index + i++]);
        // This class reads its own two fields first, so the base parser starts two parts later.
        super.parseFields(parts, index + i, end);
    }
    @Override
    protected String buildBody() {
        return String.format("&%s&%s", deviceImei, deviceId);
    }
    @Override
    public ProtocolCommand handle(SocketClient controller) {
        controller.queryUserSetting(deviceImei, deviceId);
        return super.handle(controller);
    }
}
