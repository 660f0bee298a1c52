/*
 * Models the LAF message, which is parsed into a numeric fence radius and an optional fence name;
 * building the body and handling it are left to the base class.
 */
package com.teldalia.kt.longsocket;

public class AlarmFenceCommand extends ProtocolCommand {

    public AlarmFenceCommand() {
        super("LAF");
    }
    
    private String fenceName;
    private int fenceRadius;
    @Override
    protected void parseFields(String[] parts, int index, int end) {
        super.parseFields(parts, index, end);
        int i = 0;
        fenceRadius = Integer.parseInt(parts[index + i++]);
        try {
            // If the name part is absent, the array lookup throws and the name stays null.
            fenceName = parts[index + i++];
        } catch (Exception e) {
            fenceName = null;
        }
    }
    @Override
    protected String buildBody() {
        return super.buildBody();
    }
    @Override
    public ProtocolCommand handle(SocketClient controller) {
        return super.handle(controller);
    }

}
