/*
 * Outgoing "U_PASSWORD" command whose body is the token followed by a JSON object with the new and
 * old passwords, both escaped.
 */
package com.teldalia.kt.longsocket;

public class UpdatePasswordMessage extends ProtocolCommand {

	private String userToken;
	private String oldPassword;
	private String newPassword;
	
	public UpdatePasswordMessage() {
		super("U_PASSWORD");
	}
	
	/**
	 * The argument order is token, new password, then old password.
	 */
	public UpdatePasswordMessage(String token,String newPassword,String oldPassword) {
		super("U_PASSWORD");
		this.userToken = token;
		this.oldPassword = oldPassword;
		this.newPassword = newPassword;
	}
	
	@Override
	protected String buildBody() {
		return String.format("&%s&{\"newPassword\":\"%s\",\"oldPassword\":\"%s\"}",userToken,jsonEscape(newPassword),jsonEscape(oldPassword)); 
	}
	
	/**
	 * Backslashes are doubled before quotes are escaped, so the escapes added for quotes are not
	 * doubled again; for example, a"b\ becomes a\"b\\. A null input stays null and is formatted as
	 * "null".
	 */
	private static String jsonEscape(String s) {
		if (s == null) return null;
		return s.replace("\\", "\\\\").replace("\"", "\\\"");
	}
	
}
