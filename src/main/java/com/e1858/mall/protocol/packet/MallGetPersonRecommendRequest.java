package com.e1858.mall.protocol.packet;

import com.e1858.wuye.protocol.http.Packet;

/**
 * Everyone's recommendations, a page from offset.
 */
public class MallGetPersonRecommendRequest extends Packet {
	private int offset;

	public MallGetPersonRecommendRequest() {
		command = 60000015;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}
}
