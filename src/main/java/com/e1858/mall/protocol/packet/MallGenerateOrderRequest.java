package com.e1858.mall.protocol.packet;

import com.e1858.mall.protocol.bean.MallConfirmOrderBean;
import com.e1858.wuye.protocol.http.Packet;

import java.util.List;

/**
 * Turns the chosen cart lines into one order per shop.
 */
public class MallGenerateOrderRequest extends Packet {
	private String addressID;
	private List<MallConfirmOrderBean> orders;

	public MallGenerateOrderRequest() {
		command = 60000010;
	}

	public void setAddressID(String addressID) {
		this.addressID = addressID;
	}

	public void setOrders(List<MallConfirmOrderBean> orders) {
		this.orders = orders;
	}
}
