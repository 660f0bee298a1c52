package com.e1858.mall.protocol.packet;

import com.e1858.wuye.protocol.http.Packet;

/**
 * The user's cart by shop, a page of shops from offset.
 */
public class MallGetCartProductsRequest extends Packet {
	private int offset;

	public MallGetCartProductsRequest() {
		command = 60000005;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}
}
