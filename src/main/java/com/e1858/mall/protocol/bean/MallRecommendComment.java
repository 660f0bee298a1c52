package com.e1858.mall.protocol.bean;

import java.io.Serializable;

/**
 * A comment on a recommendation.
 */
public class MallRecommendComment implements Serializable {
	private String name;
	private String time;
	private String content;

	public String getName() {
		return name;
	}

	public String getTime() {
		return time;
	}

	public String getContent() {
		return content;
	}
}
