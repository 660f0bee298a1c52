package com.e1858.mall.protocol.packet;

import com.e1858.mall.protocol.bean.MallRecommendComment;
import com.e1858.wuye.protocol.http.PacketResp;

import java.util.List;

public class MallGetRecommendCommentsResp extends PacketResp {
	private List<MallRecommendComment> comments;

	public List<MallRecommendComment> getComments() {
		return comments;
	}
}
