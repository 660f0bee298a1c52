/*
 * Author name, creation-time string and reply text, exposed through getters with no setters in the
 * class.
 */
package com.e1858.wuye.protocol.http;

import java.io.Serializable;

/**
 * A reply to a complaint.
 */
public class ComplaintResponse implements Serializable {
	private String creatorName;
	private String createTime;
	private String content;

	public String getCreatorName() {
		return creatorName;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getContent() {
		return content;
	}
}
