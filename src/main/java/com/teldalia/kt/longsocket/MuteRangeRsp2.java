/*
 * Handles the "R_S_MUTE_RANGE" reply by matching its id to a pending request held by the client
 * and acting on the result code.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.utils.BroadcastSender;
import com.teldalia.kt.utils.Logger;
import org.json.JSONException;
import org.json.JSONObject;

public class MuteRangeRsp2 extends ProtocolCommand {

	private String code;
	private String id;
	private String timestamp;

	public MuteRangeRsp2() {
		super("R_S_MUTE_RANGE");
	}

	@Override
	protected void parseFields(String[] tokens, int start, int end) {
		super.parseFields(tokens, start, end);
		// Reads from the same start index passed to super: code, id, then timestamp.
		int i = start;
		code = tokens[i++];
		id = tokens[i++];
		timestamp = tokens[i++];

	}

	@Override
	public ProtocolCommand handle(SocketClient client) {
		// With no pending packet for this id, the reply is dropped.
		DelayedItem packet = client.takePacket(id);

		if (packet != null) {
			Logger.info("tag",
					"延时包中的信息：" + packet.getKey() + ";" + packet.getValue());

			String setTimeSMSJson = null;
			String imei = null;

			try {
				// Expects the packet value as JSON with "imei" and an "mrs" array, which is saved
				// on code "0".
				JSONObject pktJsonObj = new JSONObject(packet.getValue());
				imei = pktJsonObj.getString("imei");
				setTimeSMSJson = pktJsonObj.getJSONArray("mrs").toString();

			} catch (JSONException e) {

				e.printStackTrace();
				return super.handle(client);
			}
			
			// Long.parseLong throws if the timestamp is not a number; codes other than the three
			// listed cause no action.
			if ("0".equals(code)) {
				//0设置成功
				client.saveQuietEntry(imei,
						Long.parseLong(timestamp), setTimeSMSJson);
			} else if ("W001".equals(code)) {
				//通讯模块反馈不在线
				BroadcastSender
						.sendBroadcastIfCurrentImei(
								"com.example.utils.setQuiteTimeNotLine",
								imei, SocketClient.context);

			} else if ("E500".equals(code)) {
				//设置失败
				BroadcastSender.sendBroadcastWithImeiMessage("com.example.utils.setQuiteTimeSetErr", imei, timestamp, SocketClient.context);

			}
		}

		
		return super.handle(client);
	}

}
