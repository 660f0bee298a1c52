/*
 * Reply holding a list of House records, with a getter only.
 */
package com.e1858.wuye.protocol.http;

import java.util.List;

public class GetHousesResp extends PacketResp {
	private List<House> houses;

	public List<House> getHouses() {
		return houses;
	}
}
