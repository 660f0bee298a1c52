/*
 * Builds the "S_FN" request carrying a device imei and its numbers list as two '&'-joined fields.
 */
package com.teldalia.kt.longsocket;

public class FamilyNumberReq extends ProtocolCommand {

	private String imei;
	private String numbers;

	public FamilyNumberReq() {
		super("S_FN");
	}
	
	public FamilyNumberReq(String imei,String numbers){
		super("S_FN");
		this.imei = imei;
		this.numbers = numbers;
	}

	@Override
	protected String buildBody() {
		return String.format("&%s&%s", imei,numbers);
	}
}
