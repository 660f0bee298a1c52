package com.e1858.mall.protocol.packet;

import com.e1858.wuye.protocol.http.Packet;

/**
 * The user's own recommendations, a page from offset.
 */
public class MallGetMyRecommendRequest extends Packet {
	private int offset;

	public MallGetMyRecommendRequest() {
		command = 60000016;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}
}
