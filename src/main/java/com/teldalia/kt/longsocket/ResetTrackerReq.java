/*
 * Builds the "RESET_TRACKER" request that names a target and an id as two '&'-joined fields.
 */
package com.teldalia.kt.longsocket;

public class ResetTrackerReq extends ProtocolCommand {

	private String target;
	private String id;
	
	public ResetTrackerReq() {
		super("RESET_TRACKER");
	}
	
	public ResetTrackerReq(String target, String id) {
		super("RESET_TRACKER");
		this.target = target;
		this.id = id;
	}

	@Override
	protected String buildBody() {
		return String.format("&%s&%s", target, id);
	}
}
