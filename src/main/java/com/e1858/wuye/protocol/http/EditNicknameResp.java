/*
 * Reply to EditNickname, built with the same command code as the request.
 */
package com.e1858.wuye.protocol.http;

public class EditNicknameResp extends PacketResp {

	public EditNicknameResp() {
		super();
		command = 80000068;
	}
}
