/*
 * "SAF" command. parseFields reads a numeric status, a device id and an optional detail. buildBody
 * writes status and device id, then either name and value or value and a fixed refusal text.
 */
package com.teldalia.kt.longsocket;

public class SafMessage extends ProtocolCommand {
    private int status;
    private String detail;
    private String deviceId;
    private String name;
    private String value;

    public SafMessage() {
        super("SAF");
    }

    @Override
    public ProtocolCommand handle(SocketClient connection) {
        return super.handle(connection);
    }

    @Override
    protected String buildBody() {
        // Status 0 writes "&0&<deviceId>&<name>&<value>", and any other status writes
        // "&<status>&<deviceId>&<value>&不允许" ("not allowed").
        if (status == 0) {
            return String.format("&%d&%s&%s&%s", status, deviceId, name, value);
        } else {
            return String.format("&%d&%s&%s&%s", status, deviceId, value, "不允许");
        }
    }

    @Override
    protected void parseFields(String[] fields, int index, int length) {
        status = Integer.parseInt(fields[index++]);
        deviceId = fields[index++];
        // Detail is optional: if no field remains it is set to null, so a reply with only two
        // fields parses without error.
        if (index < length) {
            detail = fields[index++];
        }else{
            detail = null;
        }
        // The superclass parse starts after whatever this method consumed.
        super.parseFields(fields, index, length);
    }
}
