/*
 * Logout request under command 80000006; it carries only the common Packet fields.
 */
package com.e1858.wuye.protocol.http;

public class Logout extends Packet {

	public Logout() {
		super();
		command = 80000006;
	}
}
