/*
 * Base activity that registers itself with AppManager from onCreate until onDestroy, reports pause
 * and resume to Umeng analytics, and reuses one lazily created progress dialog. It owns a Handler
 * for posting work to its thread; onDestroy sets it to null, and isHandlerReleased reports that
 * state to background code before it posts.
 */
package com.e1858.common.app;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;

import com.hg.android.utils.ActivityUtils;
import com.umeng.analytics.MobclickAgent;

public class BaseActionBarActivity extends ActionBarActivity {
	public Handler handler;
	public ProgressDialog mProgressDialog = null;

	public void showProgressDialog(String message) {
		// Created once and reused, so later calls only change the message and show it again.
		if (mProgressDialog == null) {
			mProgressDialog = new ProgressDialog(getActivity());
		}
		mProgressDialog.setMessage(message);
		mProgressDialog.show();
	}

	public void dismissProgressDialog() {
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
		}
	}

	public boolean isHandlerReleased() {
		return handler == null;
	}

	/**
	 * Returns this as the base type, so helpers and listeners can get a Context from the activity.
	 */
	public BaseActionBarActivity getActivity() {
		return this;
	}

	@Override
	public void finish() {
		ActivityUtils.beforeFinish(this);
		super.finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created in onCreate, so it is bound to the looper of the thread running onCreate.
		handler = new Handler();
		AppManager.getInstance().addActivity(this);
	}

	@Override
	public void onDestroy() {
		handler = null;
		AppManager.getInstance().removeActivity(this);
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		switch (item.getItemId()) {
		// The action bar's home button acts the same as Back.
		case android.R.id.home:
			onBackPressed();
			result = true;
			break;
		default:
			result = super.onOptionsItemSelected(item);
			break;
		}
		return result;
	}
  
    @Override
    public void onPause() {
      super.onPause();
      MobclickAgent.onPause(this);
    }
  
    @Override
    public void onResume() {
      super.onResume();
      MobclickAgent.onResume(this);
    }
}
