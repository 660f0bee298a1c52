package com.e1858.mall.protocol.packet;

import com.e1858.wuye.protocol.http.Packet;

/**
 * The products the user has bought, a page from offset.
 */
public class MallGetProductAlreadyRequest extends Packet {
	private int offset;

	public MallGetProductAlreadyRequest() {
		command = 60000019;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}
}
