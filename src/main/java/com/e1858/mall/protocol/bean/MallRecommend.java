package com.e1858.mall.protocol.bean;

import java.io.Serializable;

/**
 * A user's recommendation: a picture with a description, and its hearts and comments.
 */
public class MallRecommend implements Serializable {
	private String recommendID;
	private String productIcon;
	private String recDescription;
	private String recommendTime;
	private String recommendUserIcon;
	private String recommendUserName;
	private int heartCount;
	private int commentCount;

	public String getRecommendID() {
		return recommendID;
	}

	public String getProductIcon() {
		return productIcon;
	}

	public String getRecDescription() {
		return recDescription;
	}

	public String getRecommendTime() {
		return recommendTime;
	}

	public String getRecommendUserIcon() {
		return recommendUserIcon;
	}

	public String getRecommendUserName() {
		return recommendUserName;
	}

	public int getHeartCount() {
		return heartCount;
	}

	public void setHeartCount(int heartCount) {
		this.heartCount = heartCount;
	}

	public int getCommentCount() {
		return commentCount;
	}
}
