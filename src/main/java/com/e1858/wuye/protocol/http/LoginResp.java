package com.e1858.wuye.protocol.http;

/**
 * The session key and the user id the server gives at login.
 */
public class LoginResp extends PacketResp {
	private String key;
	private int userID;

	public LoginResp() {
		super();
		command = 80000002;
	}

	public String getKey() {
		return key;
	}

	public int getUserID() {
		return userID;
	}
}
