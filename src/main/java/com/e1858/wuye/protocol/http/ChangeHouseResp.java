/*
 * Reply to a house change, holding the room ID it returns.
 */
package com.e1858.wuye.protocol.http;

public class ChangeHouseResp extends PacketResp {
	private int roomID;

	public int getRoomID() {
		return roomID;
	}
}
