/*
 * Holds the name, description and topic-count views of one board row, so that BoardAdapter finds
 * them once per inflated row.
 */
package com.e1858.wuye.adapter;

import android.widget.TextView;

class BoardViewHolder {

	final BoardAdapter owner;
	
	TextView nameView;
	TextView descriptionView;
	TextView topicCountView;
	
	BoardViewHolder(BoardAdapter owner){
		this.owner = owner;
	}
}
