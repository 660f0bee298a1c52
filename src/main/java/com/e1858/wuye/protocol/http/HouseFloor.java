package com.e1858.wuye.protocol.http;

import java.io.Serializable;

public class HouseFloor implements Serializable {
	private String name;

	public String getName() {
		return name;
	}
}
