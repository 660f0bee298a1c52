/*
 * Completion callback for replacing stored children: when objects arrive it publishes the parsed
 * list to ActivityPager.childList, logs its size, then has LoveSdk.restoreSession() reload the
 * session; int values are ignored.
 */
package com.sdk.love.api;

import android.content.Context;

import com.teldalia.kt.ActivityPager;
import com.teldalia.kt.dbs.ValueHandler;
import com.teldalia.kt.utils.Logger;

import java.util.List;

class ChildrenSavedCallback implements ValueHandler {
	private final List listChild;
	private final Context context;

	ChildrenSavedCallback(List listChild, Context context) {
		this.listChild = listChild;
		this.context = context;
	}
	@Override
	public void onIntValues(int... ids) {

	}
	@Override
	public void onObjectValues(Object... objs) {
		ActivityPager.childList = listChild;
		Logger.logInfo("tag","-----listChild.size()"+listChild.size());
		
		LoveSdk.restoreSession(context);
	}
}
