/*
 * Reply holding the FeeType list that GetFeeType asks for.
 */
package com.e1858.wuye.protocol.http;

import java.util.List;

public class GetFeeTypeResp extends PacketResp {
	private List<FeeType> feeTypes;

	public List<FeeType> getFeeTypes() {
		return feeTypes;
	}
}
