/*
 * Parses the "R_S_ACT_CFG" reply to a sport target update. If the sport screen may receive
 * messages, it tells that screen's handler of success or failure.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.utils.ActivityNames;
import com.teldalia.kt.utils.Logger;

/**
 * SetSportTargetRsp
 */
public class SportTargetRsp extends ProtocolCommand {

	private String code;
	private String id;
	private String successMsg;
	private String failMsg;


	public SportTargetRsp() {
		super("R_S_ACT_CFG");
	}



	@Override
	protected void parseFields(String[] tokens, int start, int end) {
		super.parseFields(tokens, start, end);
		int i = start;
		code = tokens[i++];
		id = tokens[i++];

		// Failure carries its message as the third field, while success uses a fixed text, so
		// failMsg stays null on success and successMsg stays null on failure.
		if (code.equals("0")) {
			successMsg = "运动量设置成功";
		} else {
			failMsg = tokens[i++];
		}
	}

	@Override
	public ProtocolCommand handle(SocketClient client) {
		if (code.equals("0")) {
			Logger.logInfo("tag", "SetSportTargetRsp成功");
			// 运动量设置成功
			if (SocketClient.canSend(ActivityNames.sportActivity))
				SocketClient.sendToHandler(32122, successMsg);
		} else {
			Logger.logInfo("tag", "SetSportTargetRsp失败");
			if (SocketClient.canSend(ActivityNames.sportActivity))
				SocketClient.sendToHandler(31112, failMsg);
		}

		return super.handle(client);
	}
}
