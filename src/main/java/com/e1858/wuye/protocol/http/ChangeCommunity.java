package com.e1858.wuye.protocol.http;

/**
 * Moves the user (or, without a key, just the app) to another community.
 */
public class ChangeCommunity extends Packet {

	public ChangeCommunity() {
		super();
		command = 80000007;
	}
}
