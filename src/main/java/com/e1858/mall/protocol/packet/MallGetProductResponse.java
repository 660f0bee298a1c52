package com.e1858.mall.protocol.packet;

import com.e1858.mall.protocol.bean.MallProductBean;
import com.e1858.mall.protocol.bean.MallProductReviewBean;
import com.e1858.wuye.protocol.http.PacketResp;

import java.util.List;

public class MallGetProductResponse extends PacketResp {
	private MallProductBean product;
	private List<MallProductReviewBean> reviews;

	public MallProductBean getProduct() {
		return product;
	}

	public List<MallProductReviewBean> getReviews() {
		return reviews;
	}
}
