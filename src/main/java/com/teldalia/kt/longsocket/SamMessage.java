/*
 * "SAM" command holding a numeric code, a user name and a text. Text built here is passed through
 * wrapImeis, and text read from a reply is stripped with stripTPrefixFrom.
 */
package com.teldalia.kt.longsocket;

public class SamMessage extends ProtocolCommand {
    private int code;
    private String text;
    private String userName;


    public SamMessage() {
        super("SAM");
    }

    public SamMessage(int code, String text) {
        super("SAM");
        this.code = code;
        this.text = SocketClient.wrapImeis(text);
    }
    @Override
    public ProtocolCommand handle(SocketClient connection) {
        return super.handle(connection);
    }

    @Override
    protected String buildBody() {
        return String.format("&%d&%s", code, text);
    }

    @Override
    protected void parseFields(String[] fields, int index, int length) {
        // A non-numeric first field throws NumberFormatException before anything else is read.
        code = Integer.parseInt(fields[index++]);
        userName=fields[index++];
        // A missing third field, or any exception from stripTPrefixFrom, leaves text null. index
        // has already moved past the third slot before the array access, so the superclass parse
        // starts after it either way.
        try {
            text = SocketClient.stripTPrefixFrom(fields[index++]);
        }catch (Exception e){
            text = null;
        }
        super.parseFields(fields, index, length);
    }
}
