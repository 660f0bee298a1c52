/*
 * Incoming "SHJ" message holding a numeric status, a content string and a server time; handle adds
 * no behaviour of its own.
 */
package com.teldalia.kt.longsocket;

public class HealthStatusMessage extends ProtocolCommand {
	private int status;
    private String content;
    private String serverTime;
	
	public HealthStatusMessage() {
		super("SHJ");
	}
	
	@Override
	public ProtocolCommand handle(SocketClient connection) {
		return super.handle(connection);
	}
	
	@Override
	protected void parseFields(String[] fields, int index, int length) {
		super.parseFields(fields, index, length);
		// The index is a copy, so these reads begin at the same position the superclass saw. A
		// non-numeric status makes parseInt throw NumberFormatException.
		status = Integer.parseInt(fields[index++]);
		content = fields[index++];
        serverTime = fields[index++];
	}
}
