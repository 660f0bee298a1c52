package com.e1858.wuye.protocol.http;

import java.io.Serializable;

/**
 * A notice of the property office; readTime is empty until the user has opened it.
 */
public class Notice implements Serializable {
	private int ID;
	private String title;
	private String sendTime;
	private int viewCount;
	private String readTime;
	private String content;

	public int getID() {
		return ID;
	}

	public String getTitle() {
		return title;
	}

	public String getSendTime() {
		return sendTime;
	}

	public int getViewCount() {
		return viewCount;
	}

	public String getReadTime() {
		return readTime;
	}

	public String getContent() {
		return content;
	}
}
