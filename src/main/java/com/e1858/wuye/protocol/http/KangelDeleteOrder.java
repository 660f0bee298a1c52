package com.e1858.wuye.protocol.http;

/**
 * Deletes a cancelled or finished home-service order.
 */
public class KangelDeleteOrder extends Packet {
	private String uuid;

	public KangelDeleteOrder() {
		super();
		command = 800000154;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
}
