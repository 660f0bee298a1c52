package com.e1858.wuye.protocol.http;

import java.io.Serializable;

/** A service phone of the property: what it is for, and the number. */
public class Phone implements Serializable {
	private String title;
	private String phone;

	public String getTitle() {
		return title;
	}

	public String getPhone() {
		return phone;
	}
}
