/*
 * Reply to Logout, sharing command 80000006; only ret and error matter.
 */
package com.e1858.wuye.protocol.http;

public class LogoutResp extends PacketResp {

	public LogoutResp() {
		super();
		command = 80000006;
	}
}
