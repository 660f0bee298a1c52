package com.e1858.wuye.protocol.http;

import java.io.Serializable;
import java.util.List;

/** A forum topic: who posted it and when, its text and pictures, how often it was read and answered. */
public class BbsTopic implements Serializable {
	private int ID;
	private String title;
	private String content;
	private String createTime;
	private String creatorNickname;
	private String headPortrait;
	private List<String> images;
	private int viewCount;
	private int commentCount;

	public int getID() {
		return ID;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getCreatorNickname() {
		return creatorNickname;
	}

	public String getHeadPortrait() {
		return headPortrait;
	}

	public List<String> getImages() {
		return images;
	}

	public int getViewCount() {
		return viewCount;
	}

	public int getCommentCount() {
		return commentCount;
	}
}
