/*
 * Reply holding the list of Community records a GetCommunities search returns.
 */
package com.e1858.wuye.protocol.http;

import java.util.List;

public class GetCommunitiesResp extends PacketResp {
	private List<Community> communities;

	public List<Community> getCommunities() {
		return communities;
	}
}
