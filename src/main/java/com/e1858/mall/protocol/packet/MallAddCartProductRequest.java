package com.e1858.mall.protocol.packet;

import com.e1858.wuye.protocol.http.Packet;

/**
 * Puts a quantity of a product into the user's cart.
 */
public class MallAddCartProductRequest extends Packet {
	private String productID;
	private int quantity;

	public MallAddCartProductRequest() {
		command = 60000003;
	}

	public void setProductID(String productID) {
		this.productID = productID;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
}
