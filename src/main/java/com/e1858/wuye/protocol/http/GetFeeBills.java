package com.e1858.wuye.protocol.http;

/**
 * Asks for a page of the user's bills, newest first.
 */
public class GetFeeBills extends Packet {
	private int offset;
	private int count;

	public GetFeeBills() {
		super();
		command = 800000125;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
