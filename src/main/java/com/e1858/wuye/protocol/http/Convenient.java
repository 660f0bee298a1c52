/*
 * One listing's ID, name, image strings, address, phone, service-time string and description.
 * ConvenienceAdapter shows the name, address and phone, and ConvenienceClickListener sends the ID
 * and name on to the detail screen.
 */
package com.e1858.wuye.protocol.http;

import java.io.Serializable;
import java.util.List;

/** A convenience shop or service near the community. */
public class Convenient implements Serializable {
	private int ID;
	private String name;
	private List<String> images;
	private String address;
	private String phone;
	private String serviceTime;
	private String edescription;

	public int getID() {
		return ID;
	}

	public String getName() {
		return name;
	}

	public List<String> getImages() {
		return images;
	}

	public String getAddress() {
		return address;
	}

	public String getPhone() {
		return phone;
	}

	public String getServiceTime() {
		return serviceTime;
	}

	public String getEdescription() {
		return edescription;
	}
}
