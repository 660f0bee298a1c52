package com.e1858.wuye.protocol.http;

/**
 * Asks for a code by SMS: action 1 to register, 2 to reset the password.
 */
public class GetVerifyCode extends Packet {
	private String mobile;
	private String deviceToken;
	private int actionType;

	public GetVerifyCode() {
		super();
		command = 80000004;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public void setDeviceToken(String deviceToken) {
		this.deviceToken = deviceToken;
	}

	public void setActionType(int actionType) {
		this.actionType = actionType;
	}
}
