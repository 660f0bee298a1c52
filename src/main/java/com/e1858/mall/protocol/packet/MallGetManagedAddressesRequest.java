package com.e1858.mall.protocol.packet;

import com.e1858.wuye.protocol.http.Packet;

/**
 * The user's delivery addresses, the default first.
 */
public class MallGetManagedAddressesRequest extends Packet {
	public MallGetManagedAddressesRequest() {
		command = 60000007;
	}
}
