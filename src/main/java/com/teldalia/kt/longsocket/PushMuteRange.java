/*
 * Handles the "P_MUTE_RANGE" push: it reads the device imei from the first field and has the
 * client save that device's quiet list with true.
 */
package com.teldalia.kt.longsocket;

public class PushMuteRange extends ProtocolCommand {

	private String imei;

	public PushMuteRange() {
		super("P_MUTE_RANGE");
	}


	@Override
	protected void parseFields(String[] tokens, int start, int end) {
		super.parseFields(tokens, start, end);
		int i = start;
		imei = tokens[i++];
		
	}
	
	@Override
	public ProtocolCommand handle(SocketClient client) {
		
		client.saveQuietList(imei, true);
		
		return super.handle(client);
	}

}
