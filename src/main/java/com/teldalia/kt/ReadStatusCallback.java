/*
 * Result handler for marking a voice message played; both outcomes are ignored.
 */
package com.teldalia.kt;

import com.teldalia.kt.dbs.ValueHandler;

class ReadStatusCallback implements ValueHandler {
final VoicePlayCallback parentCallback;
	
	ReadStatusCallback(VoicePlayCallback parentCallback){
	     this.parentCallback = parentCallback;  
	}

	@Override
	public void onObjectValues(Object... values) {
	
		}
	
	@Override
	public void onIntValues(int... i) {
}
}
