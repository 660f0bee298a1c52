/*
 * Reply holding a page of Convenient listings, built with the command code of GetConvenients.
 */
package com.e1858.wuye.protocol.http;

import java.util.List;

public class GetConvenientsResp extends PacketResp {
	private List<Convenient> conveniences;

	public GetConvenientsResp() {
		super();
		command = 80000081;
	}

	public List<Convenient> getConveniences() {
		return conveniences;
	}
}
