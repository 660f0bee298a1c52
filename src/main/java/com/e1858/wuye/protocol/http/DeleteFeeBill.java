package com.e1858.wuye.protocol.http;

/**
 * Deletes one of the user's bills.
 */
public class DeleteFeeBill extends Packet {
	private String ID;

	public DeleteFeeBill() {
		super();
		command = 800000126;
	}

	public void setID(String ID) {
		this.ID = ID;
	}
}
