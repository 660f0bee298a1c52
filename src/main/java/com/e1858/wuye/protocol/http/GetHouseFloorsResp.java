/*
 * Reply holding a list of HouseFloor records, with a getter only.
 */
package com.e1858.wuye.protocol.http;

import java.util.List;

public class GetHouseFloorsResp extends PacketResp {
	private List<HouseFloor> houseFloors;

	public List<HouseFloor> getHouseFloors() {
		return houseFloors;
	}
}
