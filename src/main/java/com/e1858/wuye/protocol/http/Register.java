package com.e1858.wuye.protocol.http;

/**
 * Registers a mobile number with the code the server sent to it and the MD5 of the password.
 */
public class Register extends Packet {
	private String mobile;
	private String verify;
	private String password;

	public Register() {
		super();
		command = 80000003;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setVerify(String verify) {
		this.verify = verify;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
