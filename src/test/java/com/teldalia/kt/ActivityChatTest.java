package com.teldalia.kt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.e1858.wuye.R;
import com.e1858.wuye.Server;
import com.teldalia.kt.audio.AudioRecorder;
import com.teldalia.kt.beens.ChatBean;
import com.teldalia.kt.beens.Child;
import com.teldalia.kt.longsocket.Link;

import java.nio.file.Files;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.TrackerArea;

@RunWith(RobolectricTestRunner.class)
public class ActivityChatTest {
	private Child child;

	@Before
	public void login() throws Exception {
		child = Watch.login();
	}

	@After
	public void endLink() throws InterruptedException {
		Link.stop();
	}

	private ActivityChat open() {
		return Robolectric.buildActivity(ActivityChat.class, Watch.open(ActivityChat.class, child)).setup().get();
	}

	private static View row(ActivityChat chat, int position) {
		ListView list = (ListView) chat.findViewById(R.id.lv_chat_list);
		return chat.chatAdapter.getView(position, null, list);
	}

	@Test
	public void aRecordedVoiceIsSentListedAsDeliveredAndReadOnceTheWatchPlaysIt() throws Exception {
		ActivityChat chat = open();
		Button record = (Button) chat.findViewById(R.id.btn_chat_add_new_recorder);
		record.performLongClick();
		assertEquals(chat.getString(R.string.record_stoptalk), record.getText().toString());
		byte[] audio = new byte[15000];
		new Random(1).nextBytes(audio);
		// the microphone is the device's part: the test gives the recording its bytes
		Files.write(AudioRecorder.getInstance(chat).getLastRecordFile().toPath(), audio);
		record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));

		assertEquals(1, chat.chatMessages.size());
		ChatBean sent = chat.chatMessages.get(0);
		assertTrue(sent.getSourceSendBoolean());
		Server.waitUntil(() -> sent.getSendState() == 2);
		assertTrue(TrackerArea.voice(String.valueOf(sent.getId())).get("received").getAsBoolean());
		assertEquals(15000, TrackerArea.voice(String.valueOf(sent.getId())).get("length").getAsInt());
		assertEquals(View.VISIBLE, row(chat, 0).findViewById(R.id.iv_item_chat_msg_state_right).getVisibility());
		assertEquals(View.GONE, row(chat, 0).findViewById(R.id.pro_item_chat_msg_state_right).getVisibility());

		TrackerArea.voicePlayed(String.valueOf(sent.getId()));
		Server.waitUntil(() -> sent.getHasRead() == 1);
		assertEquals(View.GONE, row(chat, 0).findViewById(R.id.iv_item_chat_msg_state_right).getVisibility());

		ChatBean stored = open().chatMessages.get(0);
		assertEquals(2, stored.getSendState());
		assertEquals(1, stored.getHasRead());
		assertArrayEquals(audio, Files.readAllBytes(stored.getRecordeFile(chat).toPath()));
	}
}
