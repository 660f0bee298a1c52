package com.e1858.wuye.protocol.http;

/** Asks for the forum boards of the community. */
public class GetBbsBoards extends Packet {

	public GetBbsBoards() {
		super();
		command = 80000011;
	}
}
