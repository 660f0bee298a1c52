/*
 * Reply holding a page of BbsComments, with the same command code as GetBbsComments.
 */
package com.e1858.wuye.protocol.http;

import java.util.List;

public class GetBbsCommentsResp extends PacketResp {
	private List<BbsComments> bbsComments;

	public GetBbsCommentsResp() {
		super();
		command = 80000013;
	}

	public List<BbsComments> getBbsComments() {
		return bbsComments;
	}
}
