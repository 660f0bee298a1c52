/*
 * Read-only floor entry with an ID and a display name.
 */
package com.e1858.wuye.protocol.http;

import java.io.Serializable;

public class HouseFloor implements Serializable {
	private int ID;
	private String name;

	public int getID() {
		return ID;
	}

	public String getName() {
		return name;
	}
}
