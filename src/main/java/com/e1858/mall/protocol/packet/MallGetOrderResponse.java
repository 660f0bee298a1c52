package com.e1858.mall.protocol.packet;

import com.e1858.mall.protocol.bean.MallOrderBean;
import com.e1858.wuye.protocol.http.PacketResp;

/**
 * One order, also the reply to an order edit (the order as it now stands).
 */
public class MallGetOrderResponse extends PacketResp {
	private MallOrderBean order;

	public MallOrderBean getOrder() {
		return order;
	}
}
