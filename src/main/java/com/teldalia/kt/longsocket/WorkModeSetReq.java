/*
 * Builds the "S_WORK_MODE" request that sets a device's mode, sending imei and mode as two
 * '&'-joined fields.
 */
package com.teldalia.kt.longsocket;

public class WorkModeSetReq extends ProtocolCommand {

	private String imei;
	private String mode;
	public WorkModeSetReq() {
		super("S_WORK_MODE");
	}
	
	public WorkModeSetReq(String imei ,String mode){
		super("S_WORK_MODE");
		this.imei = imei;
		this.mode = mode;
	}

	@Override
	protected String buildBody() {
		return String.format("&%s&%s", imei,mode );
	}

}
