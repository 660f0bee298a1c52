package com.e1858.mall.protocol.packet;

import com.e1858.wuye.protocol.http.Packet;

/**
 * One product with its reviews.
 */
public class MallGetProductRequest extends Packet {
	private String productID;

	public MallGetProductRequest() {
		command = 60000002;
	}

	public void setProductID(String productID) {
		this.productID = productID;
	}
}
