package com.e1858.mall.protocol.packet;

import com.e1858.mall.protocol.bean.MallRecommend;
import com.e1858.wuye.protocol.http.PacketResp;

import java.util.List;

public class MallGetMyRecommendResp extends PacketResp {
	private int heartNumToMe;
	private int comNumToMe;
	private List<MallRecommend> recommends;

	public int getHeartNumToMe() {
		return heartNumToMe;
	}

	public int getComNumToMe() {
		return comNumToMe;
	}

	public List<MallRecommend> getRecommends() {
		return recommends;
	}
}
