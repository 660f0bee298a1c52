package com.e1858.wuye.protocol.http;

import java.util.List;

/** A page of the user's topics, with how many topics and houses the user has in all. */
public class GetMyBbsTopicsResp extends PacketResp {
	private List<BbsTopic> bbsTopics;
	private int topicCount;
	private int houseCount;

	public GetMyBbsTopicsResp() {
		super();
		command = 80000015;
	}

	public List<BbsTopic> getBbsTopics() {
		return bbsTopics;
	}

	public int getTopicCount() {
		return topicCount;
	}

	public int getHouseCount() {
		return houseCount;
	}
}
