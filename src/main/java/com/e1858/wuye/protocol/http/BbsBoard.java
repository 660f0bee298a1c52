package com.e1858.wuye.protocol.http;

import java.io.Serializable;

/** A board of the neighbourhood forum, with the number of topics posted on it. */
public class BbsBoard implements Serializable {
	private int ID;
	private String name;
	private String edescription;
	private int topicCount;

	public int getID() {
		return ID;
	}

	public String getName() {
		return name;
	}

	public String getEdescription() {
		return edescription;
	}

	public int getTopicCount() {
		return topicCount;
	}
}
