/*
 * Request to set a new password for a mobile number, proven by the code that GetVerifyCode sent
 * with action 2, under command 80000005.
 */
package com.e1858.wuye.protocol.http;

public class ResetPass extends Packet {
	private String mobile;
	private String verify;
	private String password;

	public ResetPass() {
		super();
		command = 80000005;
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
