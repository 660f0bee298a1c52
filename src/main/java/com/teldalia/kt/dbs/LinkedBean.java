/*
 * PushMessage subtype holding the data store passed to its constructor.
 */
package com.teldalia.kt.dbs;

import com.teldalia.kt.beens.PushMessage;

 class LinkedBean extends PushMessage {

	final LoveAroundDataStore parent;

	LinkedBean(LoveAroundDataStore webSocket) {
		parent = webSocket;
	}
}
