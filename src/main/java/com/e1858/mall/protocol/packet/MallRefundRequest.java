package com.e1858.mall.protocol.packet;

import com.e1858.wuye.protocol.http.Packet;

import java.util.List;

/**
 * Asks for a refund or return of one product of an order.
 */
public class MallRefundRequest extends Packet {
	private String orderID;
	private String orderProductID;
	private int type;
	private int reason;
	private String description;
	private List<String> imageUrls;

	public MallRefundRequest() {
		command = 60000014;
	}

	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}

	public void setOrderProductID(String orderProductID) {
		this.orderProductID = orderProductID;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setReason(int reason) {
		this.reason = reason;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setImageUrls(List<String> imageUrls) {
		this.imageUrls = imageUrls;
	}
}
