package com.e1858.mall.protocol.packet;

import com.e1858.wuye.protocol.http.Packet;

/**
 * Gives a recommendation a heart.
 */
public class MallAddHeartRequest extends Packet {
	private String recommendID;
	private int heartFlag;

	public MallAddHeartRequest() {
		command = 60000017;
	}

	public void setRecommendID(String recommendID) {
		this.recommendID = recommendID;
	}

	public void setHeartFlag(int heartFlag) {
		this.heartFlag = heartFlag;
	}
}
