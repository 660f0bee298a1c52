/*
 * Reply packet holding the Community that a community change returns.
 */
package com.e1858.wuye.protocol.http;

public class ChangeCommunityResp extends PacketResp {
	private Community community;

	public Community getCommunity() {
		return community;
	}
}
