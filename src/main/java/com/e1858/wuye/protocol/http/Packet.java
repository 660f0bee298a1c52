package com.e1858.wuye.protocol.http;

import java.io.Serializable;

/**
 * A request to the app's server, sent as JSON. The server tells the request by its command;
 * the community, the session key and the token go with most of them.
 */
public class Packet implements Serializable {
	protected int command;
	private int communityID;
	private String key;
	private String token;

	public void setCommand(int command) {
		this.command = command;
	}

	public void setCommunityID(int communityID) {
		this.communityID = communityID;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setToken(String token) {
		this.token = token;
	}
}
