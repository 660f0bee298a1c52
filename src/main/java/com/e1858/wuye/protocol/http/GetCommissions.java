/*
 * Request for a page of commissions: offset is where it starts, and count is how many.
 */
package com.e1858.wuye.protocol.http;

public class GetCommissions extends Packet {
	private int offset;
	private int count;

	public GetCommissions() {
		super();
		command = 80000036;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
