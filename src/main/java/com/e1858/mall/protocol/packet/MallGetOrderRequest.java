package com.e1858.mall.protocol.packet;

import com.e1858.wuye.protocol.http.Packet;

/**
 * One order of the user.
 */
public class MallGetOrderRequest extends Packet {
	private String orderID;

	public MallGetOrderRequest() {
		command = 60000012;
	}

	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}
}
