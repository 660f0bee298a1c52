/*
 * Reply holding a page of Commission records, with the same command code as GetCommissions.
 */
package com.e1858.wuye.protocol.http;

import java.util.List;

public class GetCommissionsResp extends PacketResp {
	private List<Commission> commissions;

	public GetCommissionsResp() {
		super();
		command = 80000036;
	}

	public List<Commission> getCommissions() {
		return commissions;
	}
}
