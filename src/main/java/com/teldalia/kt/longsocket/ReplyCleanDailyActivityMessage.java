/*
 * Reply to a clean-daily-activity request. On code "0" the sport activity is sent a fixed
 * confirmation text; any other code sends the server's error text instead.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.utils.ActivityNames;
import com.teldalia.kt.utils.Logger;

public class ReplyCleanDailyActivityMessage extends ProtocolCommand {
	private String resultCode;
	private String detail;
	
	private String dailyTarget;
	private String errorMessage;
	
	public ReplyCleanDailyActivityMessage() {
		super("R_CLEAN_DAILY_ACTIVITY");
	}
	
	@Override
	public ProtocolCommand handle(SocketClient connection) {
		if (resultCode.equals("0")) {
			Logger.logInfo("tag","GetSportTargetRsp成功");
			
			if (SocketClient.canSend(ActivityNames.sportActivity)) {
				// Sent as what 32124, only when the sport activity can receive it.
				SocketClient.sendToHandler(32124, dailyTarget);
			}
		}else{
			Logger.logInfo("tag","GetSportTargetRsp失败");
			if (SocketClient.canSend(ActivityNames.sportActivity)) {
				// Failure uses what 31112 with the third field.
				SocketClient.sendToHandler(31112, errorMessage);
			}
		}
		
		return super.handle(connection);
	}
	
	@Override
	protected void parseFields(String[] fields, int index, int length) {
		super.parseFields(fields, index, length);
		
		resultCode = fields[index++];
		detail = fields[index++];
		
		if (resultCode.equals("0")) {
			// Success reads no third field and uses the fixed text "已清空" ("cleared") as the
			// payload.
			dailyTarget = "已清空";
		}else{
			errorMessage = fields[index++];
		}
		
	}

}
