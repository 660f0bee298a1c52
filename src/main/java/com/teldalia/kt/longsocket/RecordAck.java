/*
 * Acknowledges a voice record: it is either built locally from a code and id for sending, or
 * parsed from the "ARA" packet and handled by asking the client for the record's segments.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.utils.Logger;

public class RecordAck extends ProtocolCommand {

	private String id;
	private int code;
	private String target;

	public RecordAck() {
		super("ARA");
	}

	public RecordAck(int code, String id) {
		super("ARA");
		this.code = code;
		this.id = id;
	}

	@Override
	public ProtocolCommand handle(SocketClient client) {

		if (code == 0) {
			if (target != null) {//target不为空，说明对象不在线
				Logger.info("tag",target + "该对象不在线");
				// The ';' characters are removed before the target is used as an imei.
				String imei = target.replace(";", "");
				client.saveUserSetting(imei,id);
			}
			client.sendSegmentsRequest(id);
		}
		return super.handle(client);
	}

	@Override
	protected String buildBody() {
		return String.format("&%d&%s", code, id);
	}

	@Override
	protected void parseFields(String[] tokens, int start, int end) {
		int i = start;
		code = Integer.parseInt(tokens[i++]);
		id = tokens[i++];
		// Target is read only for code 0 with exactly one field left. For example, tokens "0",
		// "r1", "x" from start with end = start+3 leave i == end-1 after the id.
		if (code == 0 && i == end - 1) {
			
			target = SocketClient.stripTPrefixFrom(tokens[i++]);
		} else {

			target = null;
		}
		
		super.parseFields(tokens, i, end);
	}

}
