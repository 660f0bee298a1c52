// Stand-in for the obfuscated Base64 of commons-codec as the app's build shrank it (no served
// commons-codec has a package a): a encodes, b decodes, skipping what is not Base64.
package org.apache.commons.codec.a;

import java.util.Base64;

public class a {
	public static byte[] a(byte[] data) {
		return Base64.getEncoder().encode(data);
	}

	public static byte[] b(byte[] data) {
		return Base64.getMimeDecoder().decode(data);
	}
}
