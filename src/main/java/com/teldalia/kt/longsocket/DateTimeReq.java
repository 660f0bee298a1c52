/*
 * Builds the "S_DATETIME" request that sends a device's date, time and time zone, keyed by imei.
 */
package com.teldalia.kt.longsocket;

public class DateTimeReq extends ProtocolCommand {

	private String imei;
	private String date;
	private String time;
	private String timeZone;
	public DateTimeReq() {
		super("S_DATETIME");
	}
	
	public DateTimeReq(String imei,String date,String time,String timeZone){
		super("S_DATETIME");
		this.imei = imei;
		this.date = date;
		this.time = time;
		this.timeZone = timeZone;
	}

	@Override
	protected String buildBody() {
		// Fields left null by the no-argument constructor are printed as "null".
		return String.format("&%s&%s&%s&%s", imei,date,time,timeZone);
	}
}
