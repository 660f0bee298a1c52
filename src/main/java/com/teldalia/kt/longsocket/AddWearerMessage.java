/*
 * Outgoing "C_WEARER" command whose body is the wearer name and then the phone, each after an
 * ampersand.
 */
package com.teldalia.kt.longsocket;

public class AddWearerMessage extends ProtocolCommand {

	private String wearerName;
	private String wearerPhone;
	
	public AddWearerMessage() {
		super("C_WEARER");
	}
	
	public AddWearerMessage(String wearerName,String wearerPhone) {
		super("C_WEARER");
		this.wearerName = wearerName;
		this.wearerPhone = wearerPhone;
	}
	
	@Override
	protected String buildBody() {
		return String.format("&%s&%s", wearerName,wearerPhone);
	}
	
}
