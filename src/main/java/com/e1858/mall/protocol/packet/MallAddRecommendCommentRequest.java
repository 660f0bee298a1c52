package com.e1858.mall.protocol.packet;

import com.e1858.wuye.protocol.http.Packet;

/**
 * A comment on a recommendation.
 */
public class MallAddRecommendCommentRequest extends Packet {
	private String recommendID;
	private String content;

	public MallAddRecommendCommentRequest() {
		command = 60000021;
	}

	public void setRecommendID(String recommendID) {
		this.recommendID = recommendID;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
