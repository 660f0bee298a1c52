/*
 * Request to file a complaint; only its text is set.
 */
package com.e1858.wuye.protocol.http;

public class AddComplaint extends Packet {
	private String content;

	public AddComplaint() {
		super();
		command = 80000029;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
