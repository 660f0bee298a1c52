package com.e1858.mall.protocol.packet;

import com.e1858.mall.protocol.bean.MallCartShopBean;
import com.e1858.wuye.protocol.http.PacketResp;

import java.util.List;

public class MallGetCartProductsResponse extends PacketResp {
	private List<MallCartShopBean> cartShops;

	public List<MallCartShopBean> getCartShops() {
		return cartShops;
	}
}
