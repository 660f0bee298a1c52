package com.e1858.wuye.protocol.http;

/** The buildings of the community the packet names. */
public class GetHouses extends Packet {

	public GetHouses() {
		super();
		command = 800000141;
	}
}
