/*
 * Outgoing "C_WEARER_AVATAR" command that sends a byte payload along with a text body made of the
 * wearer id and the avatar name.
 */
package com.teldalia.kt.longsocket;

public class AddWearerAvatarMessage extends ProtocolCommand {
	private String wearerId;
	private String avatarName;

	public AddWearerAvatarMessage() {
		super("C_WEARER_AVATAR");
	}
	
	public AddWearerAvatarMessage(String wearerId,String avatarName,byte[] payload) {
		super("C_WEARER_AVATAR",payload);
		this.wearerId = wearerId;
		this.avatarName = avatarName;
		this.payload = payload;
	}
	
	@Override
	protected String buildBody() {
		// Unlike the other bodies here, this one ends with an ampersand after the avatar name; the
		// bytes travel in the inherited payload field.
		return String.format("&%s&%s&", wearerId,avatarName);
	}
	
}
