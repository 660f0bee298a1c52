/*
 * Opens the add-child screen for the parent screen's current child and waits for its result with
 * request code 1, which reaches the parent's onActivityResult.
 */
package com.teldalia.kt;

import android.content.Intent;
import android.view.View;

/**
 * 添加儿童点击
 */
class AddChildClickListener implements View.OnClickListener {

	/**
	 * 父类
	 */
	private final ActivityCheckChild parent;

	AddChildClickListener(ActivityCheckChild parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(parent, ActivityAddChild.class);
		// The screen's child is passed under the extra key "child".
		intent.putExtra("child", parent.child);
		parent.startActivityForResult(intent, 1);
	}
}
