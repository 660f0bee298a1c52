/*
 * Reply holding a page of Complaint records, with the same command code as GetComplaints.
 */
package com.e1858.wuye.protocol.http;

import java.util.List;

public class GetComplaintsResp extends PacketResp {
	private List<Complaint> complaints;

	public GetComplaintsResp() {
		super();
		command = 80000027;
	}

	public List<Complaint> getComplaints() {
		return complaints;
	}
}
