package com.e1858.mall.protocol.packet;

import com.e1858.mall.protocol.bean.MallManagedAddressBean;
import com.e1858.wuye.protocol.http.PacketResp;

import java.util.List;

public class MallGetManagedAddressesResponse extends PacketResp {
	private List<MallManagedAddressBean> addresses;

	public List<MallManagedAddressBean> getAddresses() {
		return addresses;
	}
}
