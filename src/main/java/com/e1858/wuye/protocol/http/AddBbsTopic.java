package com.e1858.wuye.protocol.http;

import java.util.List;

/** Posts a topic to a board, with the addresses of its uploaded pictures. */
public class AddBbsTopic extends Packet {
	private int boardID;
	private int areaID;
	private String title;
	private String content;
	private List<String> images;

	public AddBbsTopic() {
		super();
		command = 80000014;
	}

	public void setBoardID(int boardID) {
		this.boardID = boardID;
	}

	public void setAreaID(int areaID) {
		this.areaID = areaID;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setImages(List<String> images) {
		this.images = images;
	}
}
