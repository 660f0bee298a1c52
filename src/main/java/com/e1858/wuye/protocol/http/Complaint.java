package com.e1858.wuye.protocol.http;

import java.io.Serializable;
import java.util.List;

/**
 * A complaint of the user, with the property office's replies.
 */
public class Complaint implements Serializable {
	private int ID;
	private String content;
	private String createTime;
	private List<ComplaintResponse> responses;

	public int getID() {
		return ID;
	}

	public String getContent() {
		return content;
	}

	public String getCreateTime() {
		return createTime;
	}

	public List<ComplaintResponse> getResponses() {
		return responses;
	}
}
