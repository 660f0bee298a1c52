/*
 * Tests the chat screen's voice messages from start to finish: recording and sending with the
 * record button, receiving from the tracker, playing, resending and deleting. Each test opens the
 * activity with the inherited open helper and acts on its views. It then waits on the tracker's
 * voice records in TrackerArea, or on ChatBean fields, until the network work has landed. Row
 * views are rebuilt from the adapter for every check. A second open() reads back what the data
 * store kept.
 */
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
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.utils.AppUtil;

import java.nio.file.Files;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import server.TrackerArea;

@RunWith(RobolectricTestRunner.class)
public class ActivityChatTest extends WatchTest {

	private ActivityChat open() {
		return open(ActivityChat.class);
	}

	/**
	 * Asks the adapter for a new view with no recycled one, so each call shows the bean's state at
	 * that moment; callers call it again after every wait instead of keeping the view.
	 */
	private static View row(ActivityChat chat, int position) {
		ListView list = (ListView) chat.findViewById(R.id.lv_chat_list);
		return chat.chatAdapter.getView(position, null, list);
	}

	@Test
	public void aRecordedVoiceIsSentListedAsDeliveredAndReadOnceTheWatchPlaysIt() throws Exception {
		ActivityChat chat = open();
		Button record = (Button) chat.findViewById(R.id.btn_chat_add_new_recorder);
		// A long click starts recording; the button text switching to the stop-talk string shows
		// it has begun.
		record.performLongClick();
		assertEquals(chat.getString(R.string.record_stoptalk), record.getText().toString());
		byte[] audio = new byte[15000];
		new Random(1).nextBytes(audio);
		// the microphone is the device's part: the test gives the recording its bytes
		Files.write(AudioRecorder.getInstance(chat).getLastRecordFile().toPath(), audio);
		// Lifting the finger at (10, 10), inside the button, ends the recording and sends it,
		// which adds exactly one outgoing message.
		record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));

		assertEquals(1, chat.chatMessages.size());
		ChatBean sent = chat.chatMessages.get(0);
		assertTrue(sent.getSourceSendBoolean());
		// Send state 2 is what this waits for before checking that the tracker holds the whole
		// voice: all 15000 bytes, in 2 chunks.
		Server.waitUntil(() -> sent.getSendState() == 2);
		assertTrue(TrackerArea.voice(String.valueOf(sent.getId())).get("received").getAsBoolean());
		assertEquals(15000, TrackerArea.voice(String.valueOf(sent.getId())).get("length").getAsInt());
		assertEquals(2, TrackerArea.voice(String.valueOf(sent.getId())).get("chunks").getAsInt());
		// Once the voice is sent, the right-side state icon shows and the progress spinner is
		// hidden.
		assertEquals(View.VISIBLE, row(chat, 0).findViewById(R.id.iv_item_chat_msg_state_right).getVisibility());
		assertEquals(View.GONE, row(chat, 0).findViewById(R.id.pro_item_chat_msg_state_right).getVisibility());

		// Marking the voice played on the tracker side is what turns hasRead to 1 and hides that
		// icon.
		TrackerArea.voicePlayed(String.valueOf(sent.getId()));
		Server.waitUntil(() -> sent.getHasRead() == 1);
		assertEquals(View.GONE, row(chat, 0).findViewById(R.id.iv_item_chat_msg_state_right).getVisibility());

		// A fresh activity loads from storage, so these checks show the state and the audio file
		// were saved, not only held in memory.
		ChatBean stored = open().chatMessages.get(0);
		assertEquals(2, stored.getSendState());
		assertEquals(1, stored.getHasRead());
		assertArrayEquals(audio, Files.readAllBytes(stored.getRecordeFile(chat).toPath()));
	}

	@Test
	public void aVoiceRecordedWithoutSlidingAfterACancelledOneIsStillSent() throws Exception {
		ActivityChat chat = open();
		Button record = (Button) chat.findViewById(R.id.btn_chat_add_new_recorder);
		// the finger slides up well above the cancel line, 200 pixels above the button's parent
		float farUp = -record.getY() - 400;
		record.performLongClick();
		// A move far above the button, then lifting there, cancels the recording, so nothing is
		// listed.
		record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, farUp, 0));
		record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, farUp, 0));
		assertEquals(0, chat.chatMessages.size());

		// The next long press with no move must still send; this checks that the cancel from the
		// slide does not carry over.
		record.performLongClick();
		Files.write(AudioRecorder.getInstance(chat).getLastRecordFile().toPath(), new byte[5000]);
		record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
		assertEquals(1, chat.chatMessages.size());
		ChatBean sent = chat.chatMessages.get(0);
		Server.waitUntil(() -> sent.getSendState() == 2);
		assertTrue(TrackerArea.voice(String.valueOf(sent.getId())).get("received").getAsBoolean());
	}

	@Test
	public void aVoiceFromTheWatchWithALostChunkIsAskedForAgainSavedListedAndReadWhenPlayed() throws Exception {
		ActivityChat chat = open();
		byte[] audio = new byte[25000];
		new Random(2).nextBytes(audio);
		// The tracker pushes a 25000-byte voice; its third argument comes back as a record time of
		// 3000 ms.
		String vid = TrackerArea.pushVoice(IMEI, audio, 3, 1);
		Server.waitUntil(() -> chat.chatMessages.size() == 1);

		ChatBean received = chat.chatMessages.get(0);
		assertEquals(IMEI, received.getImei());
		assertEquals(vid, received.getSourceID());
		assertEquals(3000, received.getRecordeTime());
		assertArrayEquals(audio, Files.readAllBytes(received.getRecordeFile(chat).toPath()));
		// The tracker record gains a delivered field once the app has taken the voice; the
		// left-side unread icon stays visible until the voice is played.
		Server.waitUntil(() -> TrackerArea.voice(vid).has("delivered"));
		assertEquals(View.VISIBLE, row(chat, 0).findViewById(R.id.iv_item_chat_msg_state_left).getVisibility());

		// the player is the device's part: it is told the file plays for three seconds
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(received.getRecordeFile(chat).getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
		ListView list = (ListView) chat.findViewById(R.id.lv_chat_list);
		// Tapping the row plays the file that was given a 3000 ms length above; hasRead then turns
		// to 1, and the reopened screen reads that value back from storage.
		list.performItemClick(row(chat, 0), 0, 0);
		Server.waitUntil(() -> received.getHasRead() == 1);
		assertEquals(View.GONE, row(chat, 0).findViewById(R.id.iv_item_chat_msg_state_left).getVisibility());
		assertEquals(1, open().chatMessages.get(0).getHasRead());
	}

	/**
	 * Saves a voice straight into the data store, writing a three-byte audio file first so the
	 * file the bean points to exists. sendState picks how the voice is listed, and time sets its
	 * place in the list, oldest first.
	 */
	private static ChatBean stored(ActivityChat context, int sendState, long time) throws Exception {
		ChatBean bean = new ChatBean(0, IMEI, AppUtil.getStringPrefOrEmpty(context, "key_user"), 1, 2000, time, 0);
		bean.setSendState(sendState);
		Files.write(bean.getRecordeFile(context).toPath(), new byte[] { 1, 2, 3 });
		LoveAroundDataStore.getInstance(context).saveVoice(context, bean, new ChatRefreshCallback(context));
		return bean;
	}

	/**
	 * Long-presses a row through the list's own listener, then clicks one entry of the menu dialog
	 * that opens; item is the view id of that entry.
	 */
	private static void longPress(ActivityChat chat, int position, int item) {
		ListView list = (ListView) chat.findViewById(R.id.lv_chat_list);
		list.getOnItemLongClickListener().onItemLongClick(list, row(chat, position), position, position);
		ShadowDialog.getLatestDialog().findViewById(item).performClick();
	}

	@Test
	public void playInTheMenuOfAVoiceFromTheWatchPlaysItAndMarksItRead() throws Exception {
		ActivityChat chat = open();
		// A 5000-byte voice whose length matches the 1000 ms media info given to the player below.
		TrackerArea.pushVoice(IMEI, new byte[5000], 1, -1);
		Server.waitUntil(() -> chat.chatMessages.size() == 1);
		ChatBean received = chat.chatMessages.get(0);
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(received.getRecordeFile(chat).getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
		longPress(chat, 0, R.id.tv_edit_chat_time_dialog_play);
		Server.waitUntil(() -> received.getHasRead() == 1);
		assertEquals(1, open().chatMessages.get(0).getHasRead());
	}

	@Test
	public void aFailedVoiceIsResentAndVoicesAreDeletedOneOrSeveralAtATime() throws Exception {
		ActivityChat before = open();
		// Three voices: the first with send state 1, which the resend entry acts on, then two with
		// state 2. They are listed by time: 1000, 2000, 3000.
		stored(before, 1, 1000);
		stored(before, 2, 2000);
		stored(before, 2, 3000);
		ActivityChat chat = open();
		assertEquals(3, chat.chatMessages.size());

		ChatBean failed = chat.chatMessages.get(0);
		longPress(chat, 0, R.id.tv_edit_chat_time_dialog_resend);
		// Resending resets the state to 0 at once, before the tracker answers.
		assertEquals(0, failed.getSendState());
		Server.waitUntil(() -> failed.getSendState() == 2);
		assertTrue(TrackerArea.voice(String.valueOf(failed.getId())).get("received").getAsBoolean());

		// Deleting row 1 removes the voice at 2000, so the voice at 3000 moves to index 1.
		longPress(chat, 1, R.id.tv_edit_chat_time_dialog_delete);
		confirm();
		assertEquals(2, chat.chatMessages.size());
		assertEquals(3000, chat.chatMessages.get(1).getTime());

		// Delete-several enters a selection mode. Both remaining rows are tapped to select them,
		// then the multi-delete button removes them and hides itself.
		longPress(chat, 0, R.id.tv_edit_chat_time_dialog_delete_multi);
		ListView list = (ListView) chat.findViewById(R.id.lv_chat_list);
		list.performItemClick(row(chat, 0), 0, 0);
		list.performItemClick(row(chat, 1), 1, 1);
		chat.findViewById(R.id.tv_chat_main_multi_del).performClick();
		confirm();
		assertEquals(0, chat.chatMessages.size());
		assertEquals(View.GONE, chat.findViewById(R.id.tv_chat_main_multi_del).getVisibility());
		assertEquals(0, open().chatMessages.size());
	}
}
