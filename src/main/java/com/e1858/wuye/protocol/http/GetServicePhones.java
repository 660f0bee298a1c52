package com.e1858.wuye.protocol.http;

/** Asks for a page of the community's service phones. */
public class GetServicePhones extends Packet {
	private int offset;
	private int count;

	public GetServicePhones() {
		super();
		command = 80000016;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
