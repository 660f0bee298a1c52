package com.e1858.wuye.protocol.http;

/** Asks for a page of the convenience listings of one type. */
public class GetConvenients extends Packet {
	private int typeID;
	private int offset;
	private int count;

	public GetConvenients() {
		super();
		command = 80000081;
	}

	public void setTypeID(int typeID) {
		this.typeID = typeID;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
