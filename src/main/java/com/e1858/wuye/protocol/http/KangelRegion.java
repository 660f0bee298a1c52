package com.e1858.wuye.protocol.http;

/**
 * A service region of a district, with the range it covers.
 */
public class KangelRegion {
	private String name;
	private String edescription;

	public String getName() {
		return name;
	}

	public String getEdescription() {
		return edescription;
	}
}
