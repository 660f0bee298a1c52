/*
 * Outgoing "D_TRACKER_LOCATION" command whose body is the token followed by a JSON object holding
 * the quoted IMEI.
 */
package com.teldalia.kt.longsocket;

public class TrackerLocationMessage extends ProtocolCommand {

	private String imei;
	private String token;
	
	public TrackerLocationMessage() {
		super("D_TRACKER_LOCATION");
	}
	
	/**
	 * The constructor takes imei first, but the body writes the token first.
	 */
	public TrackerLocationMessage(String imei,String token) {
		super("D_TRACKER_LOCATION");
		this.token = token;
		this.imei = imei;
	}
	
	@Override
	protected String buildBody() {
		return String.format("&%s&{\"imei\":\"%s\"}",token,imei); 
	}
	
}
