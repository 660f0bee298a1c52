/*
 * ValueHandler that discards every int and object value it receives.
 */
package com.teldalia.kt.dbs;

class NoopValueHandler implements ValueHandler {//空操作

	@Override
	public void onIntValues(int... values) { 

	} 

	@Override
	public void onObjectValues(Object... values) {

	}
}
