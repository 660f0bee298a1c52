/*
 * Read-only building entry made of an ID and a name, both filled from a server reply.
 */
package com.e1858.wuye.protocol.http;

import java.io.Serializable;

/**
 * A building of the community.
 */
public class House implements Serializable {
	private int ID;
	private String name;

	public int getID() {
		return ID;
	}

	public String getName() {
		return name;
	}
}
