package com.e1858.mall.protocol.packet;

import com.e1858.wuye.protocol.http.Packet;

/**
 * Moves an order on: action receive, cancel, delete or review (with content).
 */
public class MallEditOrderRequest extends Packet {
	private String orderID;
	private String action;
	private String content;

	public MallEditOrderRequest() {
		command = 60000013;
	}

	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
