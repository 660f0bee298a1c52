/*
 * "RAM" command that carries an account name, a token and a serial, each after an ampersand. On
 * receipt it is answered with a SamMessage instead of the superclass result.
 */
package com.teldalia.kt.longsocket;

public class RamMessage extends ProtocolCommand {
    private String accountName;
    private String token;
    private String serial;

    public RamMessage() {
        super("RAM");
    }

    @Override
    public ProtocolCommand handle(SocketClient connection) {
        // The reply has code 0 and the stripped token, which SamMessage then passes through
        // SocketClient.wrapImeis.
        return new SamMessage(0,token);
    }

    @Override
    protected String buildBody() {
        return String.format("&%s&%s&%s", accountName, token,serial);
    }

    @Override
    protected void parseFields(String[] fields, int index, int length) {
        accountName = fields[index++];
        // The second field is run through stripTPrefixFrom before it is stored.
        token = SocketClient.stripTPrefixFrom(fields[index++]);
        serial=fields[index++];
        // The superclass parse receives the index after the three consumed fields.
        super.parseFields(fields, index, length);
    }
}
