/*
 * Request for a page of maintenance jobs: offset is where it starts, and count is how many.
 */
package com.e1858.wuye.protocol.http;

public class GetMaintenances extends Packet {
	private int offset;
	private int count;

	public GetMaintenances() {
		super();
		command = 80000050;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
