/*
 * Parses the incoming "RGH" packet, and its handle returns a GroupInfoCommand built for the parsed
 * target.
 */
package com.teldalia.kt.longsocket;

public class LocateRequest extends ProtocolCommand {

	private String opCode;
	private String target;
	private String phone;
	private String id;

	//RGH&opcode&users&info&
	public LocateRequest() { super("RGH");
	}

	@Override
	public ProtocolCommand handle(SocketClient client) {
		
		ProtocolCommand pkt = new GroupInfoCommand(0, target,"","","");

		return pkt;

	}

	@Override
	protected String buildBody() {

		// Writes the fields in opCode, target, info order, while parseFields reads them as target,
		// id, phone, opCode.
		return String.format("&%s&%s&%s", opCode, target, "kt*jh*" + phone + "*"+id+"*15*30*");
	}
	
	@Override
	protected void parseFields(String[] tokens, int start, int end) {
		int i = start;
		target = SocketClient.stripTPrefixFrom(tokens[i++]);
		id = tokens[i++];
		phone = tokens[i++];
		opCode = tokens[i++];
		super.parseFields(tokens, i, end);
	}
}
