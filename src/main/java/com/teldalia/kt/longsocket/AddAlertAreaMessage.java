/*
 * Outgoing "C_ALERT_AREA" command. buildBody writes the fence id and then the fence name, each
 * after an ampersand; a null field is written as the text "null".
 */
package com.teldalia.kt.longsocket;

public class AddAlertAreaMessage extends ProtocolCommand {

	private String fenceId;
	private String fenceName;
	
	public AddAlertAreaMessage() {
		super("C_ALERT_AREA");
	}
	
	public AddAlertAreaMessage(String fenceId,String fenceName) {
		super("C_ALERT_AREA");
		this.fenceId = fenceId;
		this.fenceName = fenceName;
	}
	
	@Override
	protected String buildBody() {
		return String.format("&%s&%s", fenceId,fenceName);
	}
	
	
}
