/*
 * Reply to "D_WEARER". Unlike the other replies here, the result is delivered by a broadcast
 * through BroadcastSender rather than a handler message. The broadcast is sent only when the
 * object-management activity can receive it.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.utils.ActivityNames;
import com.teldalia.kt.utils.BroadcastSender;
import com.teldalia.kt.utils.Logger;

public class ReplyDeleteWearerMessage extends ProtocolCommand {
	private String resultCode;
	private String wearerId;
	
	private String errorMessage;
	
	public ReplyDeleteWearerMessage() {
		super("R_D_WEARER");
	}
	
	@Override
	public ProtocolCommand handle(SocketClient connection) {
		if (resultCode.equals("0")) {
			if (SocketClient.canSend(ActivityNames.objectManagementActivity)) {
				Logger.debug(SocketClient.tag, "删除对象成功，发送消息到ACTIVITY_TASK_ObjectManagementActivity");
				// A success broadcast carries the literal "ok".
				BroadcastSender.sendDeleteBroadcast(SocketClient.context, "ok");
			}
		}
		else
		{
			if (SocketClient.canSend(ActivityNames.objectManagementActivity)) {
				// A failure broadcast carries the server's error text, so receivers tell the two
				// cases apart by whether the text equals "ok".
				BroadcastSender.sendDeleteBroadcast(SocketClient.context, errorMessage);
			}
		}
		return super.handle(connection);
	}

	@Override
	protected void parseFields(String[] fields, int index, int length) {
		super.parseFields(fields, index, length);
		resultCode = fields[index++];
		wearerId = fields[index++];
		
		// Only a failure reply has a third field.
		if (!resultCode.equals("0")) {
			errorMessage = fields[index++];
		}
	}
}
