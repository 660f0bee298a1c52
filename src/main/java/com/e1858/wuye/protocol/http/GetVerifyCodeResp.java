/*
 * Reply to GetVerifyCode, sharing its command 80000004; it carries only ret and error.
 */
package com.e1858.wuye.protocol.http;

public class GetVerifyCodeResp extends PacketResp {

	public GetVerifyCodeResp() {
		super();
		command = 80000004;
	}
}
