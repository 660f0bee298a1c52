/*
 * Request for the user's own profile; it carries no fields.
 */
package com.e1858.wuye.protocol.http;

public class GetMyProfile extends Packet {

	public GetMyProfile() {
		super();
		command = 80000065;
	}
}
