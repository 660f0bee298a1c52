/*
 * Handles the "ACM" packet that carries a text-message command. When the message starts with the
 * KT* prefix, code 0 passes it to CommandCodes.handleReply and code 2 passes it to sendRequest
 * with the extra field.
 */
package com.teldalia.kt.longsocket;

public class SmsNotifyRsp extends ProtocolCommand {

	private int code;
	private String message;
	private String extra;

	public SmsNotifyRsp() {
		super("ACM");
	}

	@Override
	protected void parseFields(String[] tokens, int start, int end) {
		super.parseFields(tokens, start, end);
		int i = start;
		code = Integer.parseInt(tokens[i++]);
		// Only codes 0 and 2 carry a message; the extra field is optional and becomes "" when no
		// token is left.
		if (code == 0 || 2 == code) {
			message = tokens[i++];
			if (i <= end - 1) {
				extra = SocketClient.stripTPrefixFrom(tokens[i++]);
			} else {
				extra = "";
			}
		} else {
			message = "";
		}
	}

	@Override
	public ProtocolCommand handle(SocketClient client) {
		if (!"".equals(message) && message.startsWith(CommandCodes.PREFIX)) {
			if (code == 0) {
				CommandCodes.handleReply(SocketClient.context, message);
			} else if (2 == code) {
				CommandCodes.sendRequest(SocketClient.context, message, extra);
			}
		}
		return super.handle(client);
	}

}
