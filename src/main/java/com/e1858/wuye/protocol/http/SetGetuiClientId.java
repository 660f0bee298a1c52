/*
 * Request that registers the device's push client ID together with its device token, device type
 * and user ID, under command 800000107. All four fields are written through setters only.
 */
package com.e1858.wuye.protocol.http;

public class SetGetuiClientId extends Packet {
	private String clientID;
	private String deviceToken;
	private int deviceType;
	private int userID;

	public SetGetuiClientId() {
		super();
		command = 800000107;
	}

	public void setClientID(String clientID) {
		this.clientID = clientID;
	}

	public void setDeviceToken(String deviceToken) {
		this.deviceToken = deviceToken;
	}

	public void setDeviceType(int deviceType) {
		this.deviceType = deviceType;
	}

	public void setUserID(int userID) {
		this.userID = userID;
	}
}
