/*
 * Builds an outgoing U_WEARER message whose body lists the wearer IMEI and then the name, each
 * after an ampersand; the no-argument constructor leaves both null.
 */
package com.teldalia.kt.longsocket;

public class WearerUpdateCommand extends ProtocolCommand {

    private String wearerName;
    private String wearerImei;
    
    public WearerUpdateCommand() {
        super("U_WEARER");
    }
    
    public WearerUpdateCommand(String wearerImei, String wearerName) {
        super("U_WEARER");
        this.wearerImei = wearerImei;
        this.wearerName = wearerName;
    }
    @Override
    protected String buildBody() {
        return String.format("&%s&%s", wearerImei, wearerName);
    }
}
