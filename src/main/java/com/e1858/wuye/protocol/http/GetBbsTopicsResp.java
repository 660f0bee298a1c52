/*
 * Reply holding a page of BbsTopic records, with the same command code as GetBbsTopics.
 */
package com.e1858.wuye.protocol.http;

import java.util.List;

public class GetBbsTopicsResp extends PacketResp {
	private List<BbsTopic> bbsTopics;

	public GetBbsTopicsResp() {
		super();
		command = 80000012;
	}

	public List<BbsTopic> getBbsTopics() {
		return bbsTopics;
	}
}
