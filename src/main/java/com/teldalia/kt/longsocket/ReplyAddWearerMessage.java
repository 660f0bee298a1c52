/*
 * Reply to "C_WEARER". The third field is the new wearer id when the code is "0", otherwise an
 * error message, and the outcome goes to the add-child activity's handler.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.utils.ActivityNames;
import com.teldalia.kt.utils.Logger;

public class ReplyAddWearerMessage extends ProtocolCommand {
	private String resultCode;
	private String wearerId;
	
	private String newWearerId;
	private String errorMessage;
	
	public ReplyAddWearerMessage() {
		super("R_C_WEARER");
	}
	
	@Override
	public ProtocolCommand handle(SocketClient connection) {
		if (resultCode.equals("0")) {
			Logger.logInfo(SocketClient.tag, "添加对象响应》》" + newWearerId);
			if (SocketClient.canSend(ActivityNames.addChildActivity)) {
				// Success is sent as what 31810 carrying the new wearer id.
				SocketClient.sendToHandler(31810, newWearerId);
			}
		}
		else
		{
			if (SocketClient.canSend(ActivityNames.addChildActivity)) {
				Logger.logInfo(SocketClient.tag, "发送添加小孩的handler。。。error");
				// Failure is sent as what 31112 carrying the server's error text.
				SocketClient.sendToHandler(31112, errorMessage);
			}else{
				// When the add-child activity cannot receive the error, only the handler's current
				// value is logged and the error text is dropped.
				Logger.debug(SocketClient.tag, "handler==null?"+SocketClient.handler);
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
			// wearerId is the second field either way, but only the third field differs between
			// success and failure.
			newWearerId = fields[index++];
		}else{
			errorMessage = fields[index++];
		}
	}
}
