/*
 * Shows the user's push messages in a list, with an edit mode for deleting rows and a clear-all
 * action. onCreate hands the handler to PushMessageAdapter through a static setter, builds the
 * views and adapter, then sends message 0 to that handler. Edit mode is held in the public static
 * editing flag, so it outlives any one instance. The flag is reset to false whenever the screen is
 * left by its back control or the back key.
 */
package com.teldalia.kt;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.teldalia.kt.adapter.PushMessageAdapter;
import com.teldalia.kt.beens.PushMessageText;
import com.e1858.wuye.R;

import java.util.ArrayList;

public class MyMessageActivity extends BaseActivity implements View.OnClickListener{
	private ListView listView;
	RelativeLayout emptyLayout;
	RelativeLayout listLayout;
	PushMessageAdapter adapter;
	private LinearLayout backLayout;
	private Button deleteButton;
	private Button clearButton;
	ArrayList<PushMessageText> messages = new ArrayList<PushMessageText>();
	/**
	 * Static, so the value carries over to the next instance; each exit path sets it back to false
	 * so a reopened screen starts outside edit mode.
	 */
	public static boolean editing = false;// 是否处于可以删除状态
	/**
	 * Built with this activity and handed to PushMessageAdapter in onCreate.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new MyMessageHandler(this);


	private void initViews() {
		listLayout = (RelativeLayout) findViewById(R.id.rl_my_message_list);
		emptyLayout = (RelativeLayout) findViewById(R.id.rl_no_message);
		backLayout = (LinearLayout) findViewById(R.id.line_my_message_back);
		backLayout.setOnClickListener(this);
		deleteButton = (Button) findViewById(R.id.btn_my_message_delete);
		deleteButton.setOnClickListener(this);
		clearButton = (Button) findViewById(R.id.btn_my_message_clear);
		clearButton.setOnClickListener(this);
		listView = (ListView) findViewById(R.id.lv_my_message);
		adapter = new PushMessageAdapter(this);
		listView.setAdapter(adapter);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.line_my_message_back) {
			editing = false;
			finish();
		} else if (id == R.id.btn_my_message_delete) {
			// With no messages the delete button does nothing, so edit mode can't be entered on an
			// empty list.
			if (messages.size() == 0) {
				return;
			}
			// Each press flips between the two states: the button label swaps, the clear button
			// shows or hides, and notifyDataSetChanged makes the list redraw its rows under the
			// new flag.
			if (editing) {
				deleteButton.setText(R.string.message_can_quite_time);
				clearButton.setVisibility(View.GONE);
				editing = false;
				adapter.notifyDataSetChanged();
			} else {
				deleteButton.setText(R.string.message_can_quite_time_finish);
				clearButton.setVisibility(View.VISIBLE);
				editing = true;
				adapter.notifyDataSetChanged();
			}
		} else if (id == R.id.btn_my_message_clear) {
			// The UI is reset first: the local list is emptied, the empty-state layout replaces
			// the list, and edit mode ends. Only then does ClearMessagesTask run on its own
			// thread, so the screen doesn't wait for it.
			messages.clear();
			listLayout.setVisibility(View.GONE);
			emptyLayout.setVisibility(View.VISIBLE);
			clearButton.setVisibility(View.GONE);
			editing = false;
			deleteButton.setText(R.string.message_can_quite_time);
			adapter.setMessages(messages);
			new Thread(new ClearMessagesTask(this))
					.start();
		}
	}

	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_message);
		// The static handler is set before initViews creates the adapter and before message 0 is
		// sent.
		PushMessageAdapter.setHandler(handler);
		initViews();
		// Sent only after initViews, so the views and adapter exist when the handler processes
		// what 0.
		handler.obtainMessage(0).sendToTarget();
		// Registered in the shared activity stack here and removed in onDestroy.
		ActivityPager.activityStack.add(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ActivityPager.activityStack.remove(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back leaves edit mode and finishes, and the key is still passed on to super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.editing = false;
			finish();
		}
		return super.onKeyDown(keyCode, event);
	}
}
