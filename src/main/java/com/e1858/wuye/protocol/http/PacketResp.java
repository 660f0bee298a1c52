package com.e1858.wuye.protocol.http;

import java.io.Serializable;

/**
 * A reply of the app's server: ret 0 when the request succeeded, else the error's text.
 */
public class PacketResp implements Serializable {
	protected int command;
	private int ret;
	private String error;

	public int getRet() {
		return ret;
	}

	public String getError() {
		return error;
	}

	public boolean isSuccess() {
		return ret == 0;
	}
}
