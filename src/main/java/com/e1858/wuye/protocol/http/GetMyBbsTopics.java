package com.e1858.wuye.protocol.http;

/** Asks for a page of the topics the user posted, newest first. */
public class GetMyBbsTopics extends Packet {
	private int offset;
	private int count;

	public GetMyBbsTopics() {
		super();
		command = 80000015;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
