/*
 * Request whose only field is the houseUnitID of the unit to list floors for.
 */
package com.e1858.wuye.protocol.http;

/** The floors of a unit. */
public class GetHouseFloors extends Packet {
	private int houseUnitID;

	public GetHouseFloors() {
		super();
		command = 800000143;
	}

	public void setHouseUnitID(int houseUnitID) {
		this.houseUnitID = houseUnitID;
	}
}
