/*
 * Response packet whose constructor only sets the inherited command code to 80000005.
 */
package com.e1858.wuye.protocol.http;

public class ResetPassResp extends PacketResp {

	public ResetPassResp() {
		super();
		command = 80000005;
	}
}
