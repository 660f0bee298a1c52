/*
 * Request for one complaint, chosen by the ID set before sending.
 */
package com.e1858.wuye.protocol.http;

public class GetComplaintById extends Packet {
	private int ID;

	public GetComplaintById() {
		super();
		command = 80000028;
	}

	public void setID(int ID) {
		this.ID = ID;
	}
}
