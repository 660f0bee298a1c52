// Stand-in for Umeng update (not served on Maven Central): the update server's answer about a
// newer version: its name and where its package is downloaded from.
package com.umeng.update;

public class UpdateResponse {
	public final String version;
	public final String path;

	public UpdateResponse(String version, String path) {
		this.version = version;
		this.path = path;
	}
}
