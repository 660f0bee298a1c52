/*
 * Handles the "R_S_FN" reply to a numbers update by matching its id to a pending request held by
 * the client and acting on the result code.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.utils.BroadcastSender;
import com.teldalia.kt.utils.Logger;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 亲情号码返回
 * 
 */
public class FamilyNumberRsp extends ProtocolCommand {

	private String code;
	private String id;
	private String timestamp;

	public FamilyNumberRsp() {
		super("R_S_FN");
	}

	@Override
	protected void parseFields(String[] tokens, int start, int end) {
		super.parseFields(tokens, start, end);
		// Reads from the same start index given to super, so the first three fields are code, id
		// and timestamp in that order.
		int i = start;
		code = tokens[i++];
		id = tokens[i++];
		timestamp = tokens[i++];
	}

	@Override
	public ProtocolCommand handle(SocketClient client) {

		// With no pending packet for this id, the reply is ignored.
		DelayedItem packet = client.takePacket(id);

		if (packet != null) {
			Logger.info("tag",
					"延时包中的信息：" + packet.getKey() + ";" + packet.getValue());

			String setTimeSMSJson = null;
			String imei = null;

			try {
				// The packet value must be JSON with an "imei" string and an "fns" array;
				// otherwise handling ends here.
				JSONObject pktJsonObj = new JSONObject(packet.getValue());
				imei = pktJsonObj.getString("imei");
				setTimeSMSJson = pktJsonObj.getJSONArray("fns").toString();

			} catch (JSONException e) {

				e.printStackTrace();
				return super.handle(client);
			}
			
			// On success the "fns" array is saved with the reply's timestamp; Long.parseLong
			// throws if that field is not a number, and codes other than the three listed cause no
			// action.
			if ("0".equals(code)) {
				//0设置成功
				client.saveFamilyEntry(imei,
						Long.parseLong(timestamp), setTimeSMSJson);
			} else if ("W001".equals(code)) {
				//通讯模块反馈不在线
				BroadcastSender
						.sendBroadcastIfCurrentImei(
								"com.example.utils.setFamilyNotLine",
								imei, SocketClient.context);

			} else if ("E500".equals(code)) {
				//设置失败
				BroadcastSender.sendBroadcastWithImeiMessage("com.example.utils.setFamilySetErr", imei, timestamp, SocketClient.context);

			}
		}

		return super.handle(client);
	}
}
