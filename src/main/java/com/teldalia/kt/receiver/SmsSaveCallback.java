/*
 * Runs after the data store saves a StatusRecord. It always broadcasts a pager-state update for
 * the number. If the first returned code is 3 it reports the record's mode as a watch result, and
 * if the second is 3 it reports the record's seq as battery status. Each report uses the child's
 * name found for the "key_user" preference and this number. onIntValues ignores its input.
 */
package com.teldalia.kt.receiver;

import android.content.Context;
import android.os.Handler;

import com.teldalia.kt.beens.Child;
import com.teldalia.kt.beens.StatusRecord;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.dbs.ValueHandler;
import com.teldalia.kt.utils.AppUtil;
import com.teldalia.kt.utils.BroadcastSender;

/**
 *
 * 操作短信时所提供的回调函数
 *
 */
class SmsSaveCallback implements ValueHandler {

	private final Context context;
	private final String smsNumber;
	private final StatusRecord record;
	private final Handler handler;


	SmsSaveCallback(Context context, String smsNumber, StatusRecord record, Handler handler) {
		this.context = context;
		this.smsNumber = smsNumber;
		this.record = record;
		this.handler = handler;
	}

	@Override
	public void onObjectValues(Object... objects) {
		BroadcastSender.sendSetPagerState(context, smsNumber);

		// A null array skips both checks; otherwise objects[0] and objects[1] must be Integers.
		if (objects != null && ((Integer) objects[0]).intValue() == 3) {
			Child child = LoveAroundDataStore.getInstance(context).queryChild(
					AppUtil.getStringPrefOrEmpty(context,
							"key_user"), smsNumber);
			// No report is made when the child has no name.
			if (child.getName() != null) {
				SmsRecevier.reportResult(context, record.getMode(), "",
						handler, child.getName());
			}
		}

		if (objects != null && ((Integer) objects[1]).intValue() == 3) {
			Child child = LoveAroundDataStore.getInstance(context).queryChild(
					AppUtil.getStringPrefOrEmpty(context,
							"key_user"), smsNumber);
			if (child.getName() != null) {
				// seq is the battery value, so reportStatus notifies only for 1 to 19.
				SmsRecevier.reportStatus(context, record.getSeq(),
						handler, child.getName());
			}
		}

	}

	@Override
	public void onIntValues(int... values) {
	}

}
