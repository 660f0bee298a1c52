package com.e1858.mall.protocol.bean;

import java.io.Serializable;

public class MallProductTagBean implements Serializable {
	private String name;

	public String getName() {
		return name;
	}
}
