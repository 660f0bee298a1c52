/*
 * Builds the "Q_WORK_MODE" query; with an imei it adds a one-key JSON object, so code "1" with
 * imei "x" gives &1&{"imei":"x"}, with the imei inserted verbatim.
 */
package com.teldalia.kt.longsocket;

public class WorkModeQuery extends ProtocolCommand {

	private String code;
	private String imei;

	public WorkModeQuery() {
		super("Q_WORK_MODE");
	}

	public WorkModeQuery(String code, String imei) {
		super("Q_WORK_MODE");
		this.code = code;
		this.imei= imei;
	}

	@Override
	protected String buildBody() {
		return imei==null?String.format("&%s", code):String.format("&%s&{\"imei\":\"%s\"}", code,imei);
	}
}
