package com.e1858.wuye.protocol.http;

import java.io.Serializable;

/**
 * The kind of a commission or a maintenance request.
 */
public class ServiceType implements Serializable {
	private String name;

	public String getName() {
		return name;
	}
}
