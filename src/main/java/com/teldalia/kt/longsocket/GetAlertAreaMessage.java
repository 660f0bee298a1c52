/*
 * Outgoing "G_ALERT_AREA" command whose body is the token and then the wearer id, each after an
 * ampersand.
 */
package com.teldalia.kt.longsocket;

public class GetAlertAreaMessage extends ProtocolCommand {

	private String wearerId;
	private String token;
	
	public GetAlertAreaMessage() {
		super("G_ALERT_AREA");
	}
	
	public GetAlertAreaMessage(String token,String wearerId) {
		super("G_ALERT_AREA");
		this.token = token;
		this.wearerId = wearerId;
	}
	
	@Override
	protected String buildBody() {
		return String.format("&%s&%s", token,wearerId);
	}
	
}
