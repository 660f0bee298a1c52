package com.e1858.mall.protocol.packet;

import com.e1858.wuye.protocol.http.Packet;

import java.util.List;

/**
 * Sets the quantity of cart lines; quantity 0 removes them.
 */
public class MallEditCartProductRequest extends Packet {
	private List<String> cartProductIDs;
	private int quantity;

	public MallEditCartProductRequest() {
		command = 60000006;
	}

	public void setCartProductIDs(List<String> cartProductIDs) {
		this.cartProductIDs = cartProductIDs;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
}
