package com.e1858.wuye.protocol.http;

/** The logged-in user's points profile. */
public class PointGetMyProfile extends Packet {

	public PointGetMyProfile() {
		super();
		command = 800000145;
	}
}
