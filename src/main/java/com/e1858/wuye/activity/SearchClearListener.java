/*
 * On click, empties SelectCommunityNewActivity's search box by setting its text to an empty
 * string.
 */
package com.e1858.wuye.activity;

import android.view.View;

class SearchClearListener implements View.OnClickListener {
	
	final SelectCommunityNewActivity activity;
	
	SearchClearListener(SelectCommunityNewActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		activity.searchEdit.setText("");
	}

}
