/*
 * Reply to "U_PASSWORD". It always broadcasts a password-change result: the server's error text on
 * failure, or the app's localized success string on code "0".
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.utils.BroadcastSender;
import com.teldalia.kt.utils.Logger;
import com.e1858.wuye.R;

public class ReplyUpdatePasswordMessage extends ProtocolCommand {
	
	private String resultCode;
	private String payload2;
	private String errorMessage;
	
	public ReplyUpdatePasswordMessage() {
		super("R_U_PASSWORD");
	}
	
	@Override
	public ProtocolCommand handle(SocketClient connection) {
		if (!resultCode.equals("0")) {
			Logger.logInfo(SocketClient.tag, "errorStr>>" + errorMessage);
			
			// Fires even when errorMessage is null, since failure always reads the third field.
			BroadcastSender.sendPasswordChangeResult(SocketClient.context, errorMessage);
		}else{
			Logger.logInfo(SocketClient.tag, "修改密码成功");
			// The success text comes from app resources through SocketClient.context, so that
			// context must be set.
			BroadcastSender.sendPasswordChangeResult(SocketClient.context, SocketClient.context.getString(R.string.change_password_success));
		}
		return super.handle(connection);
	}
	
	@Override
	protected void parseFields(String[] fields, int index, int length) {
		super.parseFields(fields, index, length);
		resultCode = fields[index++];
		payload2 = fields[index++];
		// The second field is read on both paths, and a third field only when the code is not "0".
		if (!resultCode.equals("0")) {
			errorMessage = fields[index++];
		}
	}

}
