package com.e1858.mall.protocol.packet;

import com.e1858.wuye.protocol.http.Packet;

/**
 * How many products the user's cart holds.
 */
public class MallGetCartProductCountRequest extends Packet {
	public MallGetCartProductCountRequest() {
		command = 60000004;
	}
}
