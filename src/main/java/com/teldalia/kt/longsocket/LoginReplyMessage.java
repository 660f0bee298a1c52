/*
 * Parses and acts on the "ARE" login reply. parseFields reads the fields that go with the result
 * code, and handle branches on that code. Code "0" notifies the handler with what 0, raises
 * SocketClient.readTimeout to 45000 and starts the connection with the heartbeat interval from the
 * reply. Code "E105" and any other code clear the connection's active state and report
 * errorMessage, sending what 105 or what 1, but only if the login activity can receive it.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.utils.ActivityNames;
import com.teldalia.kt.utils.Logger;

public class LoginReplyMessage extends ProtocolCommand {
	
	protected String resultCode;
	protected String version;
	private String errorMessage;
	private String userName;
	private String serverTime;
	private String serverUrl;
	private String heartbeatInterval;
	
	public LoginReplyMessage() {
		super("ARE");
	}
	
	@Override
	public ProtocolCommand handle(SocketClient connection) {
		
		if ("0".equals(resultCode)) {
			Logger.info("tag", "登录成功");
			Logger.debug(SocketClient.tag, "respond CODE_OK");
			
			Logger.debug(SocketClient.tag, "checkHandlerAndActivity ACTIVITY_TASK_LogInActivity wk");
			SocketClient.sendToHandler(0, "0");
			// Set before start2, so it is already in place when the connection starts using the
			// server's heartbeat interval.
			SocketClient.readTimeout = 45000;

			connection.start2(heartbeatInterval);
		}
		else if("E105".equals(resultCode)){
            // The active state is cleared before the UI is told, for both the E105 branch and the
            // generic failure branch.
            connection.clearActive();
			Logger.logInfo("tag", "code1==" + resultCode);
			if (SocketClient.canSend(ActivityNames.logInActivity)) {
				Logger.logInfo("tag", "code2==" + resultCode);
				SocketClient.sendToHandler(105, errorMessage);
			}
		}
		else {
            connection.clearActive();
			if (SocketClient.canSend(ActivityNames.logInActivity)) {
				SocketClient.sendToHandler(1, errorMessage);
			}
			Logger.info("tag", "err code:" + resultCode);
		}

		return super.handle(connection);
	}
	
	@Override
	protected void parseFields(String[] fields, int index, int length) {
		// The first field decides the layout: "0" is followed by five data fields, and any other
		// code by two fields.
		resultCode = fields[index++];
		
		if ("0".equals(resultCode)) {
			version = fields[index++];
			userName = fields[index++];
			serverTime = fields[index++];
			serverUrl = fields[index++];
			heartbeatInterval = fields[index++];
			Logger.logInfo("ShakeAndVibrate", "version==" + version);
		}
		else{
			errorMessage = fields[index++];
			// Two fields follow a failure code, and only the second one is kept as errorMessage.
			errorMessage = fields[index++];
		}
	}
}
