/*
 * Carries one chunk of voice data in the "SAU" packet; handle gives the target, id and payload
 * bytes to the client to store.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.utils.Logger;

public class RecordSendVoiceReq extends ProtocolCommand {

	private String target;
	private String id;
	
	
	public RecordSendVoiceReq(){
		super("SAU");
	}
	
	public RecordSendVoiceReq(String target, String id, byte[] data) {
		super("SAU");
		this.target = target;
		this.id = id;
		this.payload = data;
	}
	
	@Override
	public ProtocolCommand handle(SocketClient client) {

		client.storeChunk(target, id, payload);
		
		return super.handle(client);
	}
	
	@Override
	protected String buildBody() {
		// The body ends with a trailing '&' after the id.
		return String.format("&%s&%s&", target, id);
	}

	@Override
	protected void parseFields(String[] tokens, int start, int end) {
		int i = start;
		// The target is kept as sent, without the prefix stripping that other record packets
		// apply.
		target = tokens[i++];
		id = tokens[i++];
		// readFrom sets payload only after parseFields has run.
		Logger.info("tag", "接收到RecordSendVoice：target=;id=" + id);
		super.parseFields(tokens, i, end);
	}
	
	

}
