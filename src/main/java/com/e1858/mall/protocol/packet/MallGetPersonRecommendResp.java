package com.e1858.mall.protocol.packet;

import com.e1858.mall.protocol.bean.MallRecommend;
import com.e1858.wuye.protocol.http.PacketResp;

import java.util.List;

public class MallGetPersonRecommendResp extends PacketResp {
	private List<MallRecommend> mallRecommends;
	private List<String> myClickHearts;

	public List<MallRecommend> getMallRecommends() {
		return mallRecommends;
	}

	public List<String> getMyClickHearts() {
		return myClickHearts;
	}
}
