/*
 * Reply to "D_TRACKER_ACTIVITY". On code "0" the sport activity gets a fixed step-record-deleted
 * text; otherwise it gets the server's error text.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.utils.ActivityNames;
import com.teldalia.kt.utils.Logger;

public class ReplyDeleteStepRecordMessage extends ProtocolCommand {

	private String resultCode;
	private String wearerId;
	
	private String message;
	private String errorMessage;
	
	public ReplyDeleteStepRecordMessage() {
		super("R_D_TRACKER_ACTIVITY");
	}
	
	@Override
	public ProtocolCommand handle(SocketClient connection) {
		if (resultCode.equals("0")) {
			Logger.logInfo("tag","GetSportTargetRsp成功");
			
			if (SocketClient.canSend(ActivityNames.sportActivity)) {
				// Sent as what 32125, only when the sport activity can receive it.
				SocketClient.sendToHandler(32125, message);
			}
		}else{
			Logger.logInfo("tag","GetSportTargetRsp失败");
			if (SocketClient.canSend(ActivityNames.sportActivity)) {
				// Failure uses what 31112.
				SocketClient.sendToHandler(31112, errorMessage);
			}
		}
		
		return super.handle(connection);
	}
	
	@Override
	protected void parseFields(String[] fields, int index, int length) {
		super.parseFields(fields, index, length);
		
		resultCode = fields[index++];
		wearerId = fields[index++];
		
		if (resultCode.equals("0")) {
			// On success only two fields are read past the superclass ones, and the message is
			// this fixed text rather than data from the reply.
			message = "计步记录已删除";
		}else{
			errorMessage = fields[index++];
		}
		
	}
	
}
