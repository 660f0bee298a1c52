/*
 * Feedback request whose body is "&" + request id + "&" + a JSON object holding the content and
 * contact fields.
 */
package com.teldalia.kt.longsocket;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 意见反馈请求：C_FEEDBACK&请求号&{"content":反馈内容,"contact":联系方式}
 */
public class FeedbackReq extends ProtocolCommand {

	private String requestId;
	private String content;
	private String contact;

	public FeedbackReq(String requestId, String content, String contact) {
		super("C_FEEDBACK");
		this.requestId = requestId;
		this.content = content;
		this.contact = contact;
	}

	@Override
	protected String buildBody() {
		JSONObject body = new JSONObject();
		try {
			// A null content or contact is left out of the JSON, since JSONObject.put removes a
			// key whose value is null.
			body.put("content", content);
			body.put("contact", contact);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return "&" + requestId + "&" + body;
	}
}
