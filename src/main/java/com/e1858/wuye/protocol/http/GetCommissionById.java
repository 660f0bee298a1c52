/*
 * Request for one commission, chosen by the ID set before sending.
 */
package com.e1858.wuye.protocol.http;

public class GetCommissionById extends Packet {
	private int ID;

	public GetCommissionById() {
		super();
		command = 80000037;
	}

	public void setID(int ID) {
		this.ID = ID;
	}
}
