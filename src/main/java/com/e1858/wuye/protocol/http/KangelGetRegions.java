package com.e1858.wuye.protocol.http;

/**
 * Asks for the service regions of a district.
 */
public class KangelGetRegions extends Packet {
	private String district;

	public KangelGetRegions() {
		super();
		command = 800000151;
	}

	public void setDistrict(String district) {
		this.district = district;
	}
}
