package com.e1858.wuye.protocol.http;

import java.util.List;

/**
 * Makes a bill of the chosen property fees; the reply carries it with its payment order.
 */
public class PayPropertyFees extends Packet {
	private List<Integer> feeIDs;

	public PayPropertyFees() {
		super();
		command = 800000123;
	}

	public void setFeeIDs(List<Integer> feeIDs) {
		this.feeIDs = feeIDs;
	}
}
