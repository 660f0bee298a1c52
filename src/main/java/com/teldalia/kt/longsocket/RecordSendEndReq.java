/*
 * Parses the "SAE" packet that closes a record transfer, or builds it from a record id for
 * sending.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.utils.Logger;

public class RecordSendEndReq extends ProtocolCommand {

	private String recordId;

	public RecordSendEndReq(){
		super("SAE");
	}
	
	public RecordSendEndReq(String recordId){
		super("SAE");
		this.recordId = recordId;
	}
	
	@Override
	public ProtocolCommand handle(SocketClient client) {
		// Replies with whatever ack the client builds for this record id.
		return client.buildAckState(recordId);
	}
	
	@Override
	protected String buildBody() {
		return String.format("&%s", recordId);
	}

	@Override
	protected void parseFields(String[] tokens, int start, int end) {
		int i = start;
		recordId = tokens[i++];
		Logger.info("tag", "接收到RecordSendEndReq：id=" + recordId);
		super.parseFields(tokens, i, end);
	}
}
