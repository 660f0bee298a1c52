package com.e1858.wuye.protocol.http;

import java.io.Serializable;

/**
 * One step of an order: 1 submitted (can be cancelled), 2 taken, 3 serving, 4 cancelled and
 * 5 finished (both can be deleted).
 */
public class KangelOrderStatus implements Serializable {
	private int status;
	private String name;
	private String edescription;
	private String createTime;

	public int getStatus() {
		return status;
	}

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
