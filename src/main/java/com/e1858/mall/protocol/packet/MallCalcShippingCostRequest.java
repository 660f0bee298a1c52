package com.e1858.mall.protocol.packet;

import com.e1858.mall.protocol.bean.MallConfirmOrderBean;
import com.e1858.wuye.protocol.http.Packet;

import java.util.List;

/**
 * The shipping cost of each shop's order, to the given address.
 */
public class MallCalcShippingCostRequest extends Packet {
	private String addressID;
	private List<MallConfirmOrderBean> orders;

	public MallCalcShippingCostRequest() {
		command = 60000009;
	}

	public void setAddressID(String addressID) {
		this.addressID = addressID;
	}

	public void setOrders(List<MallConfirmOrderBean> orders) {
		this.orders = orders;
	}
}
