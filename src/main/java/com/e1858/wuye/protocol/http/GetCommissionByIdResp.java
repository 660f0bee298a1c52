/*
 * Reply carrying that one Commission, under the same command code as GetCommissionById.
 */
package com.e1858.wuye.protocol.http;

public class GetCommissionByIdResp extends PacketResp {
	private Commission commission;

	public GetCommissionByIdResp() {
		super();
		command = 80000037;
	}

	public Commission getCommission() {
		return commission;
	}
}
