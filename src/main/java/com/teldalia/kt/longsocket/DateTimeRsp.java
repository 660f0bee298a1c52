/*
 * Stands for the "R_S_DATETIME" reply; both overrides only delegate to ProtocolCommand, so it adds
 * no parsing or handling of its own.
 */
package com.teldalia.kt.longsocket;

public class DateTimeRsp extends ProtocolCommand {

	public DateTimeRsp() {
		super("R_S_DATETIME");
	}

	@Override
	protected void parseFields(String[] tokens, int start, int end) {
		super.parseFields(tokens, start, end);
	}

	@Override
	public ProtocolCommand handle(SocketClient client) {
		
		return super.handle(client);
	}
}
