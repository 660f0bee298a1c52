package com.e1858.wuye.protocol.http;

/** Asks for one convenience listing. */
public class GetConvenientById extends Packet {
	private int ID;

	public GetConvenientById() {
		super();
		command = 80000082;
	}

	public void setID(int ID) {
		this.ID = ID;
	}
}
