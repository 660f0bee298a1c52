package com.e1858.wuye.protocol.http;

/** The units of a building. */
public class GetHouseUnits extends Packet {
	private int houseID;

	public GetHouseUnits() {
		super();
		command = 800000142;
	}

	public void setHouseID(int houseID) {
		this.houseID = houseID;
	}
}
