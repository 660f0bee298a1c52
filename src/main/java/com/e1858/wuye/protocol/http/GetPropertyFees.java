package com.e1858.wuye.protocol.http;

/**
 * Asks for the property fees of the user's house that are not paid yet.
 */
public class GetPropertyFees extends Packet {

	public GetPropertyFees() {
		super();
		command = 800000122;
	}
}
