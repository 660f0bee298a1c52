/*
 * Request for one maintenance job, chosen by the ID set before sending.
 */
package com.e1858.wuye.protocol.http;

public class GetMaintenanceById extends Packet {
	private int ID;

	public GetMaintenanceById() {
		super();
		command = 80000051;
	}

	public void setID(int ID) {
		this.ID = ID;
	}
}
