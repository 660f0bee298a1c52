package com.e1858.wuye.activity.tabfragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.View;

import com.e1858.utils.ToastUtils;
import com.e1858.wuye.MainApplication;

/**
 * Base of the main screen's tabs: the application, a handler whose messages (the server's
 * replies) come to handleMessage, and findView on the tab's own views.
 */
public class BaseTabFragment extends Fragment implements Handler.Callback {
	MainApplication app;
	Handler handler;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		app = (MainApplication) activity.getApplication();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handler = new Handler(this);
		setHasOptionsMenu(true);
	}

	View findView(int id) {
		return getView().findViewById(id);
	}

	/** A failed request (300) shows why. */
	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == 300 && msg.obj instanceof String && getActivity() != null) {
			ToastUtils.showToast(getActivity(), (String) msg.obj);
		}
		return true;
	}
}
