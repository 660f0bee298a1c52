/*
 * Base for SMS command handlers; its default handle does nothing.
 */
package com.teldalia.kt.receiver;

import android.content.Context;
import android.os.Handler;

abstract public class SmsCommand {

	public void handle(String[] strings, int i, Context context, Handler handler) {
	}

}
