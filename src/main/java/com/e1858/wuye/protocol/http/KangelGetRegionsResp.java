/*
 * Reply listing a district's service regions; the list stays null until a reply fills it.
 */
package com.e1858.wuye.protocol.http;

import java.util.List;

public class KangelGetRegionsResp extends PacketResp {
	private List<KangelRegion> regions;

	public List<KangelRegion> getRegions() {
		return regions;
	}
}
