/*
 * Builds the "S_MUTE_RANGE" request that carries a device imei and its ranges as two '&'-joined
 * fields.
 */
package com.teldalia.kt.longsocket;

public class MuteRangeReq2 extends ProtocolCommand {

	private String imei;
	private String ranges;
	public MuteRangeReq2() {
		super("S_MUTE_RANGE");
	}
	
	public MuteRangeReq2(String imei,String ranges){
		super("S_MUTE_RANGE");
		this.imei = imei;
		this.ranges = ranges;
	}

	@Override
	protected String buildBody() {
		return String.format("&%s&%s", imei,ranges);
	}
}
