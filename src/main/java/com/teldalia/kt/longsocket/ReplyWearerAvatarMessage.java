/*
 * Reply to "C_WEARER_AVATAR". On code "0" it passes an upload URL to the add-child activity;
 * otherwise it passes the error text.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.utils.ActivityNames;
import com.teldalia.kt.utils.Logger;

public class ReplyWearerAvatarMessage extends ProtocolCommand {
	private String resultCode;
	private String wearerId;
	
	private String uploadUrl;
	private String errorMessage;
	
	public ReplyWearerAvatarMessage() {
		super("R_C_WEARER_AVATAR");
	}
	
	@Override
	public ProtocolCommand handle(SocketClient connection) {
		if (resultCode.equals("0")) {
			Logger.logInfo(SocketClient.tag, "响应上传配待头像对象:"+uploadUrl);
			if (SocketClient.canSend(ActivityNames.addChildActivity)) {
				// Success is sent as what 32816 with the URL from the third field.
				SocketClient.sendToHandler(32816, uploadUrl);
			}
		}
		else
		{
			if (SocketClient.canSend(ActivityNames.addChildActivity)) {
				// Failure is sent as what 31111, not the 31112 used by the other replies here.
				SocketClient.sendToHandler(31111, errorMessage);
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
			uploadUrl = fields[index++];
		}else{
			errorMessage = fields[index++];
		}
	}
}
