/*
 * Reply holding a list of HouseUnit records, with a getter only.
 */
package com.e1858.wuye.protocol.http;

import java.util.List;

public class GetHouseUnitsResp extends PacketResp {
	private List<HouseUnit> houseUnits;

	public List<HouseUnit> getHouseUnits() {
		return houseUnits;
	}
}
