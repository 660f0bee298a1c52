/*
 * Incoming "P_FN" message; the file name is read at the same start index the superclass parse
 * received.
 */
package com.teldalia.kt.longsocket;

/**
 * "P_FN" message carrying one file name, passed on to SocketClient.saveFamilies.
 */
public class PhotoNameMessage extends ProtocolCommand {


    private String fileName;

    public PhotoNameMessage() {
        super("P_FN");
    }
    @Override
    public ProtocolCommand handle(SocketClient connection) {
        // Runs before the superclass handler, passing true together with the parsed name.
        connection.saveFamilies(fileName,true);
        return super.handle(connection);
    }
    @Override
    protected void parseFields(String[] fields, int index, int length) {
        super.parseFields(fields, index, length);
        fileName = fields[index++];
    }

}
