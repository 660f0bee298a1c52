/*
 * Reply carrying that one Complaint, with its responses, under GetComplaintById's command code.
 */
package com.e1858.wuye.protocol.http;

public class GetComplaintByIdResp extends PacketResp {
	private Complaint complaint;

	public GetComplaintByIdResp() {
		super();
		command = 80000028;
	}

	public Complaint getComplaint() {
		return complaint;
	}
}
