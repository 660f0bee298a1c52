/*
 * Request to file a maintenance job: description, area code, wanted service time as a string,
 * address and a list of image strings, each set by its own setter before sending.
 */
package com.e1858.wuye.protocol.http;

import java.util.List;

public class AddMaintenance extends Packet {
	private String content;
	private int areaCode;
	private String serviceTime;
	private String address;
	private List<String> images;

	public AddMaintenance() {
		super();
		command = 80000052;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setAreaCode(int areaCode) {
		this.areaCode = areaCode;
	}

	public void setServiceTime(String serviceTime) {
		this.serviceTime = serviceTime;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setImages(List<String> images) {
		this.images = images;
	}
}
