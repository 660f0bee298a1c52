/*
 * Holds one comment's text, creation-time string, and the commenter's nickname and portrait. It
 * has getters only, so nothing in the class sets them.
 */
package com.e1858.wuye.protocol.http;

import java.io.Serializable;

/** A comment on a forum topic. */
public class BbsComments implements Serializable {
	private String content;
	private String createTime;
	private String creatorNickname;
	private String headPortrait;

	public String getContent() {
		return content;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getCreatorNickname() {
		return creatorNickname;
	}

	public String getHeadPortrait() {
		return headPortrait;
	}
}
