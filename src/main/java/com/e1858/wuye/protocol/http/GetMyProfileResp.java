/*
 * Reply carrying the UserInfo profile, with the command code of GetMyProfile.
 */
package com.e1858.wuye.protocol.http;

public class GetMyProfileResp extends PacketResp {
	private UserInfo userInfo;

	public GetMyProfileResp() {
		super();
		command = 80000065;
	}

	public UserInfo getUserInfo() {
		return userInfo;
	}
}
