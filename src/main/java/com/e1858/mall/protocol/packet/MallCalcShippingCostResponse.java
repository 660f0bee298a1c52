package com.e1858.mall.protocol.packet;

import com.e1858.wuye.protocol.http.PacketResp;

import java.util.List;

/**
 * The costs in the order of the shops asked for.
 */
public class MallCalcShippingCostResponse extends PacketResp {
	private List<Float> shippingCosts;

	public List<Float> getShippingCosts() {
		return shippingCosts;
	}
}
