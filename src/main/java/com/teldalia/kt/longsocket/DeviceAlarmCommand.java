/*
 * Models the RAF device alarm message and parses an IMEI, a time and a detail string, in that
 * order, starting at the same index that is given to the base parser.
 */
package com.teldalia.kt.longsocket;

public class DeviceAlarmCommand extends ProtocolCommand {
	private String imei;
	private String code;
	private String time;
	private String detail;

	public DeviceAlarmCommand() {
		super("RAF");
	}

	@Override
	public ProtocolCommand handle(SocketClient controller) {
		return super.handle(controller);
	}

	@Override
	protected String buildBody() {
		return String.format("&%s&%s&%s", imei,code,time);
	}

	@Override
	protected void parseFields(String[] parts, int index, int end) {
		super.parseFields(parts, index, end);
		int i = 0;
		imei = parts[index + i++];
		time = parts[index + i++];
		detail = parts[index + i++];
	}
}
