/*
 * Request that changes only the nickname, under its own command code.
 */
package com.e1858.wuye.protocol.http;

public class EditNickname extends Packet {
	private String nickname;

	public EditNickname() {
		super();
		command = 80000068;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}
}
