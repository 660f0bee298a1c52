package com.e1858.mall.protocol.packet;

import com.e1858.mall.protocol.bean.MallManagedAddressBean;
import com.e1858.wuye.protocol.http.Packet;

/**
 * Saves an address (a new one when it has no ID), or deletes it.
 */
public class MallEditManagedAddressRequest extends Packet {
	private MallManagedAddressBean address;
	private boolean delete;

	public MallEditManagedAddressRequest() {
		command = 60000008;
	}

	public void setAddress(MallManagedAddressBean address) {
		this.address = address;
	}

	public void setDelete(boolean delete) {
		this.delete = delete;
	}
}
