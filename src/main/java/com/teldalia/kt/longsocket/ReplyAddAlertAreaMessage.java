/*
 * Reply to "C_ALERT_AREA". The third field is the new area id on code "0", otherwise an error
 * message, and either value is passed to the alert-area screen's handler.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.utils.ActivityNames;

public class ReplyAddAlertAreaMessage extends ProtocolCommand {
	private String resultCode;
	private String wearerId;
	
	private String areaId;
	private String errorMessage;
	
	public ReplyAddAlertAreaMessage() {
		super("R_C_ALERT_AREA");
	}
	
	@Override
	public ProtocolCommand handle(SocketClient connection) {
		if (resultCode.equals("0")) {
			
			if (SocketClient.canSend(ActivityNames.setAreaActivity)) {
				// Success goes out as what 32113 with the area id, and only if the set-area
				// activity can receive it.
				SocketClient.sendToHandler(32113, areaId);
			}
		}
		else
		{
			if (SocketClient.canSend(ActivityNames.setAreaActivity)) {
				// Failure goes out as what 31112, the same code other replies here use for errors.
				SocketClient.sendToHandler(31112, errorMessage);
			}
		}
		return super.handle(connection);
	}

	@Override
	protected void parseFields(String[] fields, int index, int length) {
		super.parseFields(fields, index, length);
		// The code comes right after the superclass fields are read at the same start index; if it
		// is null, the equals calls throw.
		resultCode = fields[index++];
		wearerId = fields[index++];
		
		if (resultCode.equals("0")) {
			areaId = fields[index++];
		}else{
			errorMessage = fields[index++];
		}
	}
}
