package com.e1858.mall.protocol.packet;

import com.e1858.wuye.protocol.http.Packet;

/**
 * The comments on a recommendation.
 */
public class MallGetRecommendCommentsRequest extends Packet {
	private String recommendID;

	public MallGetRecommendCommentsRequest() {
		command = 60000020;
	}

	public void setRecommendID(String recommendID) {
		this.recommendID = recommendID;
	}
}
