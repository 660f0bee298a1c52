/*
 * Request for a page of notices of one type, with type, offset and count each set by its own
 * setter.
 */
package com.e1858.wuye.protocol.http;

public class GetNotices extends Packet {
	private int type;
	private int offset;
	private int count;

	public void setType(int type) {
		this.type = type;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
