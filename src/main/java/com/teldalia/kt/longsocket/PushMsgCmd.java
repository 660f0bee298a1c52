/*
 * Handles the P_MSG push by passing its one field to socketClient.dispatchJson.
 */
package com.teldalia.kt.longsocket;

public class PushMsgCmd extends ProtocolCommand {

    private String msgContent;

    public PushMsgCmd() {
        super("P_MSG");
    }

    @Override
    public ProtocolCommand handle(SocketClient socketClient) {
        socketClient.dispatchJson(msgContent);
        return super.handle(socketClient);
    }

    @Override
    protected void parseFields(String[] sa, int start, int length) {
        super.parseFields(sa, start, length);
        int j = start;
        // A & inside the message cuts it at that point, because readFrom splits the whole body on
        // &.
        msgContent = sa[j++];
    }
}
