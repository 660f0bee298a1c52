package com.e1858.mall.protocol.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A review of a product; an appended review has the same shape.
 */
public class MallProductReviewBean implements Serializable {
	private int creatorID;
	private String creatorName;
	private String creatorHeadPortrait;
	private String createTime;
	private String content;
	private float rating;
	private List<String> pictureUrls;
	private MallProductReviewBean appendReview;

	public int getCreatorID() {
		return creatorID;
	}

	public String getCreatorName() {
		return creatorName;
	}

	public String getCreatorHeadPortrait() {
		return creatorHeadPortrait;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getContent() {
		return content;
	}

	public float getRating() {
		return rating;
	}

	public List<String> getPictureUrls() {
		return pictureUrls;
	}

	public MallProductReviewBean getAppendReview() {
		return appendReview;
	}
}
