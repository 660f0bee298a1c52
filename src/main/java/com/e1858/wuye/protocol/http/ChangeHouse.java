package com.e1858.wuye.protocol.http;

/** Sets the user's house: the room of that name on the floor, which the server checks. */
public class ChangeHouse extends Packet {
	private int houseFloorID;
	private String roomName;

	public ChangeHouse() {
		super();
		command = 800000144;
	}

	public void setHouseFloorID(int houseFloorID) {
		this.houseFloorID = houseFloorID;
	}

	public void setRoomName(String roomName) {
		this.roomName = roomName;
	}
}
