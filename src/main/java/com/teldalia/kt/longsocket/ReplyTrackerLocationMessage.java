/*
 * Reply to "D_TRACKER_LOCATION". It reports success or the error text to any registered handler,
 * with no check on which activity is showing.
 */
package com.teldalia.kt.longsocket;

public class ReplyTrackerLocationMessage extends ProtocolCommand {

	private String resultCode;
	
	private String locationData;
	
	public ReplyTrackerLocationMessage() {
		super("R_D_TRACKER_LOCATION");
	}
	
	@Override
	public ProtocolCommand handle(SocketClient connection) {
		if (resultCode.equals("0")) {
			// This checks only that a handler exists, rather than calling canSend for a particular
			// activity.
			if (SocketClient.handler != null) {
				// Success sends what 32280 with an empty string.
				SocketClient.sendToHandler(32280, "");
			}
		}else{
			if (SocketClient.handler != null) {
				SocketClient.sendToHandler(31112, locationData);
			}
		}
		return super.handle(connection);
	}
	
	@Override
	protected void parseFields(String[] fields, int index, int length) {
		super.parseFields(fields, index, length);
		
		resultCode = fields[index++];
		
		if (!resultCode.equals("0")) {
			// A failure code is followed by two fields, and only the second is kept.
			locationData = fields[index++];
			locationData = fields[index++];
		}
	}
	
}
