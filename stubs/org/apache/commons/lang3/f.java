// Stand-in for the obfuscated string helper of commons-lang3 as the app's build shrank it (no
// served commons-lang3 has a class f): a is isEmpty, b is isNotEmpty.
package org.apache.commons.lang3;

public class f {
	public static boolean a(CharSequence text) {
		return text == null || text.length() == 0;
	}

	public static boolean b(CharSequence text) {
		return !a(text);
	}
}
