package com.e1858.mall.protocol.bean;

import java.io.Serializable;

/**
 * A delivery address the user keeps.
 */
public class MallManagedAddressBean implements Serializable {
	private String ID;
	private String name;
	private String phone;
	private String city;
	private String address;
	private String zipcode;

	public String getID() {
		return ID;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getZipcode() {
		return zipcode;
	}

	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}
}
