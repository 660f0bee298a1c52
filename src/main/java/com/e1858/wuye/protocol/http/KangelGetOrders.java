package com.e1858.wuye.protocol.http;

/**
 * Asks for a page of the user's home-service orders, newest first.
 */
public class KangelGetOrders extends Packet {
	private int offset;
	private int count;

	public KangelGetOrders() {
		super();
		command = 800000155;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
