/*
 * Reply holding the list of Fee items, each with its isChecked flag.
 */
package com.e1858.wuye.protocol.http;

import java.util.List;

public class GetPropertyFeesResp extends PacketResp {
	private List<Fee> fees;

	public List<Fee> getFees() {
		return fees;
	}
}
