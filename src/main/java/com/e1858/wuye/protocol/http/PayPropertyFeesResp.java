/*
 * Reply to PayPropertyFees that carries the created bill; the bill is null until a reply fills it.
 */
package com.e1858.wuye.protocol.http;

public class PayPropertyFeesResp extends PacketResp {
	private FeeBill feeBill;

	public FeeBill getFeeBill() {
		return feeBill;
	}
}
