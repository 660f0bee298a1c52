package com.e1858.wuye.protocol.http;

/**
 * Logs in with the mobile number and the MD5 of the password.
 */
public class Login extends Packet {
	private String username;
	private String password;

	public Login() {
		super();
		command = 80000002;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
