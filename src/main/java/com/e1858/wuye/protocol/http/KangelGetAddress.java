package com.e1858.wuye.protocol.http;

/**
 * Asks for the address of the user's last home-service order.
 */
public class KangelGetAddress extends Packet {

	public KangelGetAddress() {
		super();
		command = 800000150;
	}
}
