/*
 * Reply holding the address of the user's last home-service order. It is split into province,
 * city, district, a detail line and a phone, and each value stays null when the reply leaves it
 * out.
 */
package com.e1858.wuye.protocol.http;

public class KangelGetAddressResp extends PacketResp {
	private String province;
	private String city;
	private String district;
	private String takeDetailAddress;
	private String mobilephone;

	public String getProvince() {
		return province;
	}

	public String getCity() {
		return city;
	}

	public String getDistrict() {
		return district;
	}

	public String getTakeDetailAddress() {
		return takeDetailAddress;
	}

	public String getMobilephone() {
		return mobilephone;
	}
}
