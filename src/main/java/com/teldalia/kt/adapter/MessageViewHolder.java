/*
 * Caches one message row's views so that getView can reuse a recycled row through its tag instead
 * of looking the views up again.
 */
package com.teldalia.kt.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

class MessageViewHolder {
    
    final PushMessageAdapter adapter;
    
    LinearLayout layout;
    TextView title;
	TextView time;
	TextView content;
	TextView delete;
	
	MessageViewHolder(PushMessageAdapter adapter) {
	    this.adapter = adapter;
	}
    
}
