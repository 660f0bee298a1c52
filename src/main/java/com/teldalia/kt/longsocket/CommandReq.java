/*
 * Builds the outgoing "CMD" packet that carries a command for a target together with an owner and
 * content.
 */
package com.teldalia.kt.longsocket;

import com.teldalia.kt.utils.AppUtil;

public class CommandReq extends ProtocolCommand {

	private String targetId;
	private String ownerId;
	private String content;

	public CommandReq() {
		super("CMD");
	}

	public CommandReq(String targetId, String ownerId, String content) {
		super("CMD");
		this.targetId = targetId;
		this.ownerId = ownerId;
		this.content = content;
	}

	@Override
	protected String buildBody() {
		// The first field takes the "KT*<targetId>_<time>" shape that CommandCodes splits apart.
		return String.format("&%s&%s&%s", CommandCodes.PREFIX + targetId + CommandCodes.SEPARATOR + AppUtil.currentCompactTime(), ownerId, content);
	}

}
