package com.e1858.mall.protocol.packet;

import com.e1858.wuye.protocol.http.Packet;

/**
 * The shop's products, a page of them.
 */
public class MallGetProductsRequest extends Packet {
	public MallGetProductsRequest() {
		command = 60000001;
	}
}
