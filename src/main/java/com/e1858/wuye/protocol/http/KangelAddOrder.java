/*
 * Request body for booking a home service under command 800000152. Each field starts null and is
 * written only through its setter, and nothing here checks it, so the server decides what is
 * missing.
 */
package com.e1858.wuye.protocol.http;

/**
 * Books a home service: where, when, and the phone to call.
 */
public class KangelAddOrder extends Packet {
	private String province;
	private String city;
	private String district;
	private String region;
	private String address;
	private String mobilephone;
	/**
	 * Kept as plain text; no format is enforced before sending.
	 */
	private String appointmentTime;

	public KangelAddOrder() {
		super();
		command = 800000152;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public void setRegion(String region) {
		this.region = region;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setMobilephone(String mobilephone) {
		this.mobilephone = mobilephone;
	}

	public void setAppointmentTime(String appointmentTime) {
		this.appointmentTime = appointmentTime;
	}
}
