/*
 * Reply to PointGetMyProfile; myProfile holds the user's points.
 */
package com.e1858.wuye.protocol.http;

public class PointGetMyProfileResp extends PacketResp {
	private MyProfile myProfile;

	public MyProfile getMyProfile() {
		return myProfile;
	}
}
