/*
 * A commission record: ID, service type, text, creation-time string and its list of responses. It
 * has getters only, and the responses list is returned as held.
 */
package com.e1858.wuye.protocol.http;

import java.io.Serializable;
import java.util.List;

/**
 * A commission (代办) of the user, with the property office's replies.
 */
public class Commission implements Serializable {
	private int ID;
	private ServiceType type;
	private String content;
	private String createTime;
	private List<CommissionResponse> responses;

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

	public List<CommissionResponse> getResponses() {
		return responses;
	}
}
