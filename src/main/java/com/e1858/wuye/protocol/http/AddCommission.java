/*
 * Request to file a commission: its text and an area code, under its own command code.
 */
package com.e1858.wuye.protocol.http;

public class AddCommission extends Packet {
	private String content;
	private int areaCode;

	public AddCommission() {
		super();
		command = 80000038;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setAreaCode(int areaCode) {
		this.areaCode = areaCode;
	}
}
