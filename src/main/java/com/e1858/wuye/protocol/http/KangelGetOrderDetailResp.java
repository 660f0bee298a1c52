/*
 * Reply to KangelGetOrderDetail; detail is one order with its status history.
 */
package com.e1858.wuye.protocol.http;

public class KangelGetOrderDetailResp extends PacketResp {
	private KangelOrder detail;

	public KangelOrder getDetail() {
		return detail;
	}
}
