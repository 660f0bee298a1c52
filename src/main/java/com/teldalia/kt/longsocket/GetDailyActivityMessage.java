/*
 * Outgoing "G_DAILY_ACTIVITY" command. Its body is the token followed by a JSON object holding the
 * wearer id and a date range.
 */
package com.teldalia.kt.longsocket;

public class GetDailyActivityMessage extends ProtocolCommand {

	private String wearerId;
	private String token;
	private String dateFrom;
	private String dateTo;
	
	public GetDailyActivityMessage(String token,String wearerId,String dateFrom,String dateTo) {
		super("G_DAILY_ACTIVITY");
		this.token = token;
		this.wearerId = wearerId;
		this.dateFrom = dateFrom;
		this.dateTo = dateTo;
	}
	
	@Override
	protected String buildBody() {
		// wearerId is inserted without quotes, so it lands in the JSON as a bare value, while both
		// dates are quoted strings.
		return String.format("&%s&{\"wearerId\":%s,\"dateFrom\":\"%s\",\"dateTo\":\"%s\"}",token,wearerId,dateFrom,dateTo); 
	}
	
}
