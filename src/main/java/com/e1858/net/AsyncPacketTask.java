/*
 * Runnable that posts a packet through NetUtil.postPacket on whatever thread runs it and reports
 * back through a Handler. An empty or null response becomes message 300 with a connection-failure
 * text; otherwise the response string is sent under the caller's messageWhat.
 */
package com.e1858.net;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.e1858.utils.StringUtils;
import com.e1858.wuye.protocol.http.Packet;

/**
 * 异步任务线程
 */
final class AsyncPacketTask implements Runnable {
	final Handler handler;
	final String url;
	final Packet packet;
	final int messageWhat;

	AsyncPacketTask(String url, Packet packet, Handler handler,
			int messageWhat) {
		this.url = url;
		this.packet = packet;
		this.handler = handler;
		this.messageWhat = messageWhat;
	}

	@Override
	public void run() {
		String jsonData = NetUtil.postPacket(url, packet);
		// With no handler, the request is still sent but its response is dropped.
		if (handler != null) {
			if (StringUtils.isEmpty(jsonData)) {
				Message msg = handler
						.obtainMessage(
								300,
								"服务连接失败,请稍后尝试！");
				handler.sendMessage(msg);
			} else {
				Log.i("NetUtil", "=" + jsonData);
				Log.i("NetUtil", "messageWhat="+messageWhat);
				Message msg = handler.obtainMessage(messageWhat, jsonData);
				handler.sendMessage(msg);
			}
		}
	}
}
