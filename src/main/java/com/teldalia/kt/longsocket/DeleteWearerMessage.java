/*
 * Outgoing "D_WEARER" command whose body is the token and then the wearer id, each after an
 * ampersand.
 */
package com.teldalia.kt.longsocket;

public class DeleteWearerMessage extends ProtocolCommand {

	private String token;
	private String wearerId;
	
	public DeleteWearerMessage() {
		super("D_WEARER");
	}
	
	public DeleteWearerMessage(String token,String wearerId) {
		super("D_WEARER");
		this.token = token;
		this.wearerId = wearerId;
	}

	@Override
	protected String buildBody() {
		return String.format("&%s&%s", token,wearerId);
	}
	
}
