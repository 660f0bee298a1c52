package com.e1858.mall.protocol.bean;

import java.io.Serializable;

/**
 * One step of an order's history; the newest comes first.
 */
public class MallOrderStatusBean implements Serializable {
	private String name;
	private String edescription;
	private String createTime;

	public String getName() {
		return name;
	}

	public String getEdescription() {
		return edescription;
	}

	public String getCreateTime() {
		return createTime;
	}
}
