/*
 * A community's ID, name, address and city, read through getters only and Serializable like the
 * other records in this package.
 */
package com.e1858.wuye.protocol.http;

import java.io.Serializable;

public class Community implements Serializable {
	private int ID;
	private String name;
	private String address;
	private String city;

	public int getID() {
		return ID;
	}

	public String getName() {
		return name;
	}

	public String getAddress() {
		return address;
	}

	public String getCity() {
		return city;
	}
}
