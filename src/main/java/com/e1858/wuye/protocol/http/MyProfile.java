package com.e1858.wuye.protocol.http;

import java.io.Serializable;

/** The user's profile in the points system. */
public class MyProfile implements Serializable {
	private int points;

	public int getPoints() {
		return points;
	}
}
