package com.e1858.wuye.protocol.http;

/** Asks for a page of a board's topics, newest first. */
public class GetBbsTopics extends Packet {
	private int boardID;
	private int offset;
	private int count;

	public GetBbsTopics() {
		super();
		command = 80000012;
	}

	public void setBoardID(int boardID) {
		this.boardID = boardID;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
