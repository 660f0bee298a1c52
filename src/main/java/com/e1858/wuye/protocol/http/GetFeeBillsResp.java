/*
 * Reply holding a page of FeeBill records for GetFeeBills.
 */
package com.e1858.wuye.protocol.http;

import java.util.List;

public class GetFeeBillsResp extends PacketResp {
	private List<FeeBill> feeBills;

	public List<FeeBill> getFeeBills() {
		return feeBills;
	}
}
