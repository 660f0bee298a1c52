/*
 * Parses the "R_RESET_TRACKER" reply into target and id, read from the same start passed to super,
 * and only logs them when handled.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.utils.Logger;

public class ResetTrackerRsp extends ProtocolCommand {

	private String target;
	private String id;
	
	public ResetTrackerRsp() {
		super("R_RESET_TRACKER");
	}

	@Override
	public ProtocolCommand handle(SocketClient client) {
		
		Logger.info("tag",target + ":" +id);
		
		return super.handle(client);
	}
	
	@Override
	protected void parseFields(String[] tokens, int start, int end) {
		super.parseFields(tokens, start, end);
		int i = start;
		target = tokens[i++];
		id = tokens[i++];
		
	}
}
