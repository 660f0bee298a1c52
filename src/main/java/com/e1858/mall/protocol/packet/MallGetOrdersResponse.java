package com.e1858.mall.protocol.packet;

import com.e1858.mall.protocol.bean.MallOrderBean;
import com.e1858.wuye.protocol.http.PacketResp;

import java.util.List;

public class MallGetOrdersResponse extends PacketResp {
	private List<MallOrderBean> orders;

	public List<MallOrderBean> getOrders() {
		return orders;
	}
}
