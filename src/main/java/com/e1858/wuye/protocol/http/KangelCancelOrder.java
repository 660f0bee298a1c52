package com.e1858.wuye.protocol.http;

/**
 * Cancels a home-service order that is not taken yet.
 */
public class KangelCancelOrder extends Packet {
	private String uuid;

	public KangelCancelOrder() {
		super();
		command = 800000153;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
}
