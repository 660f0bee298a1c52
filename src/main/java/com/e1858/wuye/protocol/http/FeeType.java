package com.e1858.wuye.protocol.http;

import java.io.Serializable;

/**
 * A kind of fee (1 property, 2 water, 3 electricity, 4 gas).
 */
public class FeeType implements Serializable {
	private int ID;
	private String name;

	public int getID() {
		return ID;
	}

	public void setID(int ID) {
		this.ID = ID;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
