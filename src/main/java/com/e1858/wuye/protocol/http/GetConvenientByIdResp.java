/*
 * Reply carrying one Convenient listing, under the same command code as GetConvenientById.
 */
package com.e1858.wuye.protocol.http;

public class GetConvenientByIdResp extends PacketResp {
	private Convenient convenience;

	public GetConvenientByIdResp() {
		super();
		command = 80000082;
	}

	public Convenient getConvenience() {
		return convenience;
	}
}
