/*
 * Reply holding a list of Notice records, read through its getter.
 */
package com.e1858.wuye.protocol.http;

import java.util.List;

public class GetNoticesResp extends PacketResp {
	private List<Notice> notices;

	public List<Notice> getNotices() {
		return notices;
	}
}
