package com.e1858.mall.protocol.packet;

import com.e1858.mall.protocol.bean.MallProductBean;
import com.e1858.wuye.protocol.http.PacketResp;

import java.util.List;

public class MallGetProductsResponse extends PacketResp {
	private List<MallProductBean> products;

	public List<MallProductBean> getProducts() {
		return products;
	}
}
