/*
 * Builds an outgoing U_ALERT_AREA message whose body is the area name and then the area data, each
 * after an ampersand, for example "&home&data".
 */
package com.teldalia.kt.longsocket;

public class AlertAreaUpdateCommand extends ProtocolCommand {

    private String areaName;
    private String areaData;
    
    public AlertAreaUpdateCommand() {
        super("U_ALERT_AREA");
    }
    
    public AlertAreaUpdateCommand(String areaName, String areaData) {
        super("U_ALERT_AREA");
        this.areaName = areaName;
        this.areaData = areaData;
    }
    @Override
    protected String buildBody() {
        return String.format("&%s&%s", areaName, areaData);
    }
}
