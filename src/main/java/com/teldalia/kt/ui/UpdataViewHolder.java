/*
 * Caches the label of one update row so that reused rows skip findViewById.
 */
package com.teldalia.kt.ui;

import android.widget.TextView;

class UpdataViewHolder
{
	TextView label;
	final ConfirmDialog dialog;
	
	UpdataViewHolder(ConfirmDialog confirmDialog)
	{
		dialog=confirmDialog;
	}
}
