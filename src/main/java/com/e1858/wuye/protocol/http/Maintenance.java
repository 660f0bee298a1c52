package com.e1858.wuye.protocol.http;

import java.io.Serializable;
import java.util.List;

/**
 * A maintenance request of the user: what to repair, when the repairer may come, where, and its pictures.
 */
public class Maintenance implements Serializable {
	private int ID;
	private ServiceType type;
	private String content;
	private String createTime;
	private String serviceTime;
	private String address;
	private List<String> images;

	public int getID() {
		return ID;
	}

	public ServiceType getType() {
		return type;
	}

	public String getContent() {
		return content;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getServiceTime() {
		return serviceTime;
	}

	public String getAddress() {
		return address;
	}

	public List<String> getImages() {
		return images;
	}
}
