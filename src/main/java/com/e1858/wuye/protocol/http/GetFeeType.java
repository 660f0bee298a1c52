package com.e1858.wuye.protocol.http;

/**
 * Asks for the kinds of fees the community collects.
 */
public class GetFeeType extends Packet {

	public GetFeeType() {
		super();
		command = 800000121;
	}
}
