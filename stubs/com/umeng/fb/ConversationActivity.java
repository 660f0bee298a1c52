// Stand-in for Umeng feedback's conversation screen (its screen and server are not served): a
// text field and a send button under the user's earlier messages. A message that is not empty is
// posted to the replacement feedback server (FEEDBACK_URL, on this machine in runs), which keeps
// it for this user and answers the user's list. The user is this install, as Umeng counts users:
// an id made once and kept in the stand-in's preferences.
package com.umeng.fb;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.UUID;

public class ConversationActivity extends Activity {
	static final String FEEDBACK_URL = "http://update.example/umeng/feedback";

	private ArrayAdapter<String> messages;
	private EditText input;
	private String user;
	/** Exchanges started, and the newest whose answer is listed: an older answer that comes later is dropped. */
	private int started, listed;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		user = getSharedPreferences("umeng_fb", MODE_PRIVATE).getString("uid", null);
		if (user == null) {
			user = UUID.randomUUID().toString();
			getSharedPreferences("umeng_fb", MODE_PRIVATE).edit().putString("uid", user).commit();
		}
		LinearLayout screen = new LinearLayout(this);
		screen.setOrientation(LinearLayout.VERTICAL);
		ListView list = new ListView(this);
		messages = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
		list.setAdapter(messages);
		screen.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
		input = new EditText(this);
		screen.addView(input);
		Button send = new Button(this);
		send.setText("发送");
		send.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String text = input.getText().toString().trim();
				if (text.length() > 0) {
					input.setText("");
					exchange(text);
				}
			}
		});
		screen.addView(send);
		setContentView(screen);
		exchange(null);
	}

	/** Posts the message (none: only asks) and lists the user's messages that the server answers. */
	private void exchange(final String message) {
		final Handler main = new Handler(Looper.getMainLooper());
		final int number = ++started;
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(FEEDBACK_URL).openConnection();
					connection.setDoOutput(true);
					OutputStream out = connection.getOutputStream();
					out.write(new JSONObject().put("uid", user).putOpt("content", message).toString().getBytes("UTF-8"));
					out.close();
					final JSONArray list = new JSONArray(new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next());
					connection.disconnect();
					main.post(new Runnable() {
						@Override
						public void run() {
							if (number < listed) {
								return;
							}
							listed = number;
							messages.clear();
							for (int i = 0; i < list.length(); i++) {
								messages.add(list.optString(i));
							}
						}
					});
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}
}
