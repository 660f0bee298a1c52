package com.e1858.wuye.protocol.http;

/**
 * Asks for one home-service order with its status history.
 */
public class KangelGetOrderDetail extends Packet {
	private String uuid;

	public KangelGetOrderDetail() {
		super();
		command = 800000156;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
}
