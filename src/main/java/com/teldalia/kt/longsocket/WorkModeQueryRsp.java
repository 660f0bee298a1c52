/*
 * Reads the "R_Q_WORK_MODE" reply and, for status "0", hands each object of its JSON array payload
 * to the client's handleProfile with 1.
 */
package com.teldalia.kt.longsocket;

import org.json.JSONArray;
import org.json.JSONException;

public class WorkModeQueryRsp extends ProtocolCommand {

	private String requestId;
	private String status;
	private String payload4;

	
	public WorkModeQueryRsp() {
		super("R_Q_WORK_MODE");
	}

	@Override
	protected void parseFields(String[] tokens, int start, int end) {
		super.parseFields(tokens, start, end);
		int i = start;
		status = tokens[i++];
		requestId = tokens[i++];

		if ("0".equals(status)) {
			payload4 = tokens[i++];
		} else if ("W001".equals(status)) {

		} else if("E500".equals(status)){

		}
	}
	
	

	@Override
	public ProtocolCommand handle(SocketClient client) {
		if ("0".equals(status)) {
			JSONArray array;
			try {
				// If the payload is not a JSON array, no element is processed.
				array = new JSONArray(payload4);
			} catch (JSONException e) {
				e.printStackTrace();
				return super.handle(client);
			}
			for(int i =0;i<array.length();i++){
				// A bad element is logged and skipped, so the others still reach handleProfile.
				try {
					client.handleProfile(array.getJSONObject(i),1);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

		} else if ("W001".equals(status)) {

		} else if("E500".equals(status)){

		}
		
		return super.handle(client);
	}

}
