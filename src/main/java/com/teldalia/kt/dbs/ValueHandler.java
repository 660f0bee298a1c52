/*
 * Callback receiving results as either int varargs or object varargs.
 */
package com.teldalia.kt.dbs;

public interface ValueHandler {
	void onIntValues(int... values);

	void onObjectValues(Object... values);
}
