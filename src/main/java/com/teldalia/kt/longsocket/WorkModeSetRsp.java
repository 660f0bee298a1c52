/*
 * Handles the "R_S_WORK_MODE" reply to a mode change. It matches the reply's id to a pending
 * request held by the client, then applies the profile or raises a broadcast.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.utils.BroadcastSender;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkModeSetRsp extends ProtocolCommand {

	private String code;
	private String id;
	private String payload5;

	public WorkModeSetRsp() {
		super("R_S_WORK_MODE");
	}

	@Override
	protected void parseFields(String[] tokens, int start, int end) {
		super.parseFields(tokens, start, end);
		int i = start;
		code = tokens[i++];
		id = tokens[i++];

		// Codes "0" and "E500" carry a third field, either a profile JSON object or an error
		// message; "W001" has none, so payload5 stays null.
		if ("0".equals(code)) {
			payload5 = tokens[i++];
		} else if ("W001".equals(code)) {

		} else if("E500".equals(code)){
			payload5 = tokens[i++];
		}
	
	}

	@Override
	public ProtocolCommand handle(SocketClient client) {
		DelayedItem packet = client.takePacket(id);

		// Replies with no pending packet are ignored. The packet value is used directly as the
		// imei in both broadcasts.
		if (packet != null) {
			if ("0".equals(code)) {
				JSONObject pkgjo;
				try {
					pkgjo = new JSONObject(payload5);

				} catch (JSONException e) {
					e.printStackTrace();
					return super.handle(client);
				}
				client.handleProfile(pkgjo,0);

			} else if ("W001".equals(code)) {
				BroadcastSender.sendBroadcastIfCurrentImei(
						"com.example.utils.setWorkModeNotLine",
						packet.getValue(), SocketClient.context);

			} else if ("E500".equals(code)) {
				BroadcastSender
						.sendBroadcastWithImeiMessage(
								"com.example.utils.setWorkModeSetErr",
								packet.getValue(), payload5, SocketClient.context);

			}


		}
		return super.handle(client);
	}

}
