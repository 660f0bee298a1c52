package com.e1858.mall.protocol.packet;

import com.e1858.wuye.protocol.http.Packet;

/**
 * The user's orders in a status (0 for all), a page from offset.
 */
public class MallGetOrdersRequest extends Packet {
	private int status;
	private int offset;

	public MallGetOrdersRequest() {
		command = 60000011;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}
}
