/*
 * Request for one notice, chosen by the ID set before sending.
 */
package com.e1858.wuye.protocol.http;

public class GetNoticeById extends Packet {
	private int ID;

	public GetNoticeById() {
		super();
		command = 80000093;
	}

	public void setID(int ID) {
		this.ID = ID;
	}
}
