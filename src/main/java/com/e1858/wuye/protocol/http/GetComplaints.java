/*
 * Request for a page of complaints: offset is where it starts, and count is how many.
 */
package com.e1858.wuye.protocol.http;

public class GetComplaints extends Packet {
	private int offset;
	private int count;

	public GetComplaints() {
		super();
		command = 80000027;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
