/*
 * Reply carrying that one Notice, under GetNoticeById's command code.
 */
package com.e1858.wuye.protocol.http;

public class GetNoticeByIdResp extends PacketResp {
	private Notice notice;

	public GetNoticeByIdResp() {
		super();
		command = 80000093;
	}

	public Notice getNotice() {
		return notice;
	}
}
