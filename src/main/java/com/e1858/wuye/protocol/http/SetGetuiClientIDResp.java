/*
 * Response packet whose constructor only sets the inherited command code to 800000107.
 */
package com.e1858.wuye.protocol.http;

public class SetGetuiClientIDResp extends PacketResp {

	public SetGetuiClientIDResp() {
		super();
		command = 800000107;
	}
}
