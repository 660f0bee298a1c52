package com.e1858.mall.protocol.packet;

import com.e1858.wuye.protocol.http.Packet;

/**
 * The shop's products, a page from offset.
 */
public class MallGetProductsRequest extends Packet {
	private int offset;

	public MallGetProductsRequest() {
		command = 60000001;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}
}
