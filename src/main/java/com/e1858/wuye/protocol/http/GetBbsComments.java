package com.e1858.wuye.protocol.http;

/** Asks for a page of a topic's comments, oldest first. */
public class GetBbsComments extends Packet {
	private int topicID;
	private int offset;
	private int count;

	public GetBbsComments() {
		super();
		command = 80000013;
	}

	public void setTopicID(int topicID) {
		this.topicID = topicID;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
