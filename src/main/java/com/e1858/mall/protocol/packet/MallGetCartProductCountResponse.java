package com.e1858.mall.protocol.packet;

import com.e1858.wuye.protocol.http.PacketResp;

public class MallGetCartProductCountResponse extends PacketResp {
	private int count;

	public int getCount() {
		return count;
	}
}
