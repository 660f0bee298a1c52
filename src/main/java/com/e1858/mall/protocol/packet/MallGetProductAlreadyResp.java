package com.e1858.mall.protocol.packet;

import com.e1858.mall.protocol.bean.MallRCProduct;
import com.e1858.wuye.protocol.http.PacketResp;

import java.util.List;

public class MallGetProductAlreadyResp extends PacketResp {
	private List<MallRCProduct> mallRCProducts;

	public List<MallRCProduct> getMallRCProducts() {
		return mallRCProducts;
	}
}
