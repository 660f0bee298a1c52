/*
 * Callable that runs NetUtil.postPacket on an executor thread, so that a caller can wait for the
 * response string through a Future.
 */
package com.e1858.net;

import com.e1858.wuye.protocol.http.Packet;

import java.util.concurrent.Callable;

final class SyncPacketTask implements Callable {
	final String url;
	final Packet packet;

	SyncPacketTask(String url, Packet packet) {
		this.url = url;
		this.packet = packet;
	}

	public String execute() {
		return NetUtil.postPacket(url, packet);
	}

	@Override
	public Object call() {
		return execute();
	}
}
