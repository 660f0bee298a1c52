package com.e1858.wuye.protocol.http;

/**
 * The communities of a city (all cities when none is given) whose name holds the keyword, paged.
 */
public class GetCommunities extends Packet {
	private String city;
	private String keyword;
	private int offset;
	private int count;

	public GetCommunities() {
		super();
		command = 800000140;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
