/*
 * Reply with one page of orders; orders stays null until a reply fills it.
 */
package com.e1858.wuye.protocol.http;

import java.util.List;

public class KangelGetOrdersResp extends PacketResp {
	private List<KangelOrder> orders;

	public List<KangelOrder> getOrders() {
		return orders;
	}
}
