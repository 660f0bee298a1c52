/*
 * Feedback reply that sends handler message what 1 carrying an empty string on result code "0",
 * otherwise the error text.
 */
package com.teldalia.kt.longsocket;

/**
 * 意见反馈的回复：R_C_FEEDBACK&结果码&请求号[&错误信息]，交给反馈界面的handler（what 1）
 */
public class FeedbackRsp extends ProtocolCommand {

	private String resultCode;
	private String message;

	public FeedbackRsp() {
		super("R_C_FEEDBACK");
	}

	@Override
	public ProtocolCommand handle(SocketClient socketClient) {
		SocketClient.sendToHandler(1, "0".equals(resultCode) ? "" : message);
		return super.handle(socketClient);
	}

	@Override
	protected void parseFields(String[] sa, int start, int length) {
		super.parseFields(sa, start, length);
		resultCode = sa[start];
		// The error text sits two fields after the result code, past the request id; when the
		// reply has no such field it becomes empty.
		message = sa.length > start + 2 ? sa[start + 2] : "";
	}
}
