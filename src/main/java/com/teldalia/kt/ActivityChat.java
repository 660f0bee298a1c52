/*
 * Runs the voice chat screen for one device: messages stored for the logged-in user and the
 * current IMEI are loaded into chatMessages and listed through chatAdapter. Voice clips are
 * recorded while the record button is held and handed to the data store for sending.
 * markDelivered, markSendTimedOut and markRead change a listed message's state in place and redraw
 * the list, while voiceReceiver listens for the voice broadcasts. playRecord toggles playback of a
 * clip. onCreate must load the data before building views, because the views read the message list
 * and the child.
 */
package com.teldalia.kt;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.teldalia.kt.audio.AudioRecorder;
import com.teldalia.kt.beens.ChatBean;
import com.teldalia.kt.beens.Child;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.utils.AppUtil;
import com.teldalia.kt.utils.NotificationHelper;
import com.e1858.wuye.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Timer;

public class ActivityChat extends BaseActivity
{
	private LinearLayout mainBackLayout;
	private ListView chatListView;
	private TextView objectNameText;
	Button recordButton;
	TextView noticeText;
	ImageView recordStateIcon;
	/**
	 * Holds "talk" while a recording runs; finishRecording acts only in that state and clears it,
	 * so a second call does nothing.
	 */
	String recordState;
	private FrameLayout recordOverlay;
	private Timer volumeTimer;
	private int screenWidth;
	int screenHeight;
	int chatWidth;
	/**
	 * Six volume frames; startRecording shows the first.
	 */
	static int[] voiceIcons = new int[]
	{ R.drawable.common_recorder_voice_1, R.drawable.common_recorder_voice_2, R.drawable.common_recorder_voice_3, R.drawable.common_recorder_voice_4,
			R.drawable.common_recorder_voice_5, R.drawable.common_recorder_voice_6, };
	private final int initialRecordDelay = 200;
	/**
	 * Message what sent to playHandler when a second tap stops playback.
	 */
	private final int playDoneMessageId = 10086;
	private final int slideCancelOffsetLarge = 42;
	private final int slideCancelOffset = 14;
	private final int minRecordLevel = 5;
	private final long recordTimeoutMillis = 90 * 1000;

	String userId;
	long recordStartTime;
	long recordDuration;
	boolean isTalkCancelled = false;
	boolean isRecording = false;
	String currentImei;

	ArrayList<ChatBean> chatMessages;
	BaseAdapter chatAdapter = new ChatListAdapter(this);
	Child currentChild;

	View.OnLongClickListener recordLongClickListener = new ChatLongClickListener(this);
	boolean multiSelectMode = false;// 删除模式
	TextView multiDeleteText;

	View.OnTouchListener recordTouchListener = new RecordTouchListener(this);

	AdapterView.OnItemClickListener itemClickListener = new ChatItemClickListener(this);

	View.OnClickListener clickListener = new ChatClickListener(this);

	AdapterView.OnItemLongClickListener itemLongClickListener = new ChatItemLongClickListener(this);;

	@SuppressLint("HandlerLeak")
	Handler playHandler = new ChatHandler(this);
	/**
	 * Position of the clip last played; as an int field it starts at 0.
	 */
	int playingIndex;
	private BroadcastReceiver voiceReceiver = new ChatReceiver(this);;
	Bitmap defaultBitmap;

	void addMessage(ChatBean message)
	{
		// The list is asked to jump to its end so the new message shows at the bottom.
		this.chatMessages.add(message);
		chatAdapter.notifyDataSetChanged();
		chatListView.setSelection(this.chatMessages.size());
	}

	/**
	 * Stores the screen width and height and returns the height. measureScreenWidth stores the same
	 * values but returns the width.
	 */
	public int measureScreenHeight()
	{
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		return screenHeight;
	}

	/**
	 * Send state 1 marks a time-out; markDelivered later leaves such a message alone.
	 */
	void markSendTimedOut(String imei, int id)
	{
		setSendState(imei, id, 1);
	}

	private void setSendState(String imei, int id, int sendState)
	{
		// Searches newest first and updates only the first match, so when ids repeat for one IMEI
		// only the latest message changes.
		for (int i = this.chatMessages.size() - 1; i >= 0; i--)
		{
			ChatBean chatMessage = this.chatMessages.get(i);
			if (id == chatMessage.getId() && imei.equals(chatMessage.getImei()))
			{
				chatMessage.setSendState(sendState);
				chatAdapter.notifyDataSetChanged();
				chatListView.setSelection(this.chatMessages.size());
				break;
			}
		}
	}

	/**
	 * Sets hasRead to 1 on the newest message whose id and imei match, as the store does.
	 */
	void markRead(String imei, String sourceId)
	{
		for (int i = this.chatMessages.size() - 1; i >= 0; i--)
		{
			ChatBean chatMessage = this.chatMessages.get(i);
			// sourceId is compared as text with the numeric id, e.g. "42" matches id 42 but "042"
			// does not.
			if (sourceId.equals(String.valueOf(chatMessage.getId())) && imei.equals(chatMessage.getImei()))
			{
				chatMessage.setHasRead(1);
				chatAdapter.notifyDataSetChanged();
				chatListView.setSelection(this.chatMessages.size());
				break;
			}
		}
	}

	void finishRecording(String imei, String tag, boolean sendable)
	{
		if ("talk".equals(recordState))
		{
			recordState = "";
			recordButton.setText(getString(R.string.record_talk));
			resetRecordingUi();
			AudioRecorder.getInstance(this, imei).stopRecording();
			// Milliseconds from recordStartTime, set when recording began, to now.
			recordDuration = System.currentTimeMillis() - recordStartTime;
			File recordeFile = AudioRecorder.getInstance(this, imei).getLastRecordFile();
			// A discarded clip is deleted and the overlay reset; a kept one goes to saveRecord.
			if (sendable)
			{
				saveRecord(recordeFile);
			} else
			{
				if (recordeFile.exists())
				{
					recordeFile.delete();
					recordOverlay.setVisibility(View.GONE);
					recordStateIcon.setBackgroundResource(R.drawable.common_recorder_voice_1);
				}
			}
		}
	}

	private boolean saveRecord(File recordeFile)
	{
		boolean res = false;
		if (recordeFile != null)
		{
			// The file name up to its first dot is the message id, e.g. "12345.amr" gives 12345; a
			// name with no dot or a non-numeric prefix throws.
			String id = recordeFile.getName().substring(0, recordeFile.getName().indexOf("."));
			ChatBean message = new ChatBean(0, this.currentImei, userId, 1, recordDuration, Long.parseLong(id), 0);
			// Sending finishes asynchronously in SendVoiceCallback, so true here only means the
			// clip was handed to the store.
			LoveAroundDataStore.getInstance(this).saveVoice(this, message, new SendVoiceCallback(this, message, recordeFile));
			res = true;
		}
		return res;
	}

	final void markDelivered(String imei, int id)
	{
		for (int i = this.chatMessages.size() - 1; i >= 0; i--)
		{
			ChatBean chatMessage = this.chatMessages.get(i);
			// Only a message still in send state 0 moves to 2. A message already set to 1 by
			// markSendTimedOut is left alone.
			if (id == chatMessage.getId() && imei.equals(chatMessage.getImei()) && chatMessage.getSendState() == 0)
			{
				chatMessage.setSendState(2);
				chatAdapter.notifyDataSetChanged();
				chatListView.setSelection(this.chatMessages.size());
				break;
			}
		}
	}

	final void startRecording()
	{
		isRecording = true;
		recordStateIcon.setBackgroundResource(voiceIcons[0]);
		recordOverlay.setVisibility(View.VISIBLE);
		// Cancelling any earlier timer keeps a single AmplitudeTimerTask running, first after 10
		// ms and then every 15 ms.
		if (volumeTimer != null)
		{
			volumeTimer.cancel();
			volumeTimer = null;
		}
		volumeTimer = new Timer();
		volumeTimer.schedule(new AmplitudeTimerTask(this), 10, 15);
	}

	private void resetRecordingUi()
	{
		// Stops the volume animation timer so no more amplitude updates are scheduled.
		recordStateIcon.setBackgroundResource(R.drawable.action_move_cancel_bg);
		recordOverlay.setVisibility(View.GONE);
		if (volumeTimer != null)
		{
			volumeTimer.cancel();
			volumeTimer = null;
		}
	}

	private void loadChatData()
	{
		userId = AppUtil.getStringPrefOrEmpty(this, "key_user");
		currentImei = AppUtil.getStringPrefOrEmpty(this, "current_imei");
		// Both preference values must be read before the store query.
		chatMessages = LoveAroundDataStore.getInstance(this).queryVoices(userId, currentImei);

		currentChild = (Child) getIntent().getSerializableExtra("child");

		// The notification id is the last four characters of the IMEI parsed as an int, e.g. an
		// IMEI ending in 0042 gives 42; an IMEI shorter than four characters or with non-digits
		// there throws. onDestroy repeats this to cancel the same notification.
		int id = Integer.parseInt(currentChild.getImei().substring(currentChild.getImei().length() - 4, currentChild.getImei().length()));
		Log.i("ActivityChat", "id>>>" + id);
		cancelNotification(id);
	}

	private void registerVoiceReceiver()
	{
		IntentFilter filter = new IntentFilter();
		// Five actions share one receiver, which onDestroy unregisters.
		filter.addAction("com.example.utils.sendVoiceOkImei");
		filter.addAction("com.example.utils.receiverVoiceOk");
		filter.addAction("com.example.utils.sendVoiceNotOnLineImei");
		filter.addAction("com.example.utils.sendVoiceOverTimeImei");
		filter.addAction("com.example.utils.receiverVoiceHasRead");
		this.registerReceiver(voiceReceiver, filter);
	}

	private void initViews()
	{
		mainBackLayout = (LinearLayout) findViewById(R.id.line_chat_main_back);
		chatListView = (ListView) findViewById(R.id.lv_chat_list); // 消息列表
		noticeText = (TextView) findViewById(R.id.tv_chat_main_show_notice);// 提示按住说话
		objectNameText = (TextView) findViewById(R.id.tv_chat_main_obj_name);// 设备名称
		recordButton = (Button) findViewById(R.id.btn_chat_add_new_recorder);
		recordOverlay = (FrameLayout) findViewById(R.id.line_chat_main_bg);// 录音面板
		recordStateIcon = (ImageView) findViewById(R.id.iv_chat_main_state);
		chatListView.setAdapter(chatAdapter);
		// Needs chatMessages and currentChild from loadChatData, which onCreate calls first.
		chatListView.setSelection(chatMessages.size());
		chatListView.setOnItemLongClickListener(this.itemLongClickListener);
		objectNameText.setText(currentChild.getName());
		multiDeleteText = (TextView) findViewById(R.id.tv_chat_main_multi_del);
		multiDeleteText.setOnClickListener(clickListener);
		multiDeleteText.setVisibility(View.GONE);
	}

	private void bindListeners()
	{
		mainBackLayout.setOnClickListener(clickListener);
		chatListView.setOnItemClickListener(itemClickListener);
		recordButton.setOnLongClickListener(recordLongClickListener);
		recordButton.setOnTouchListener(recordTouchListener);
	}

	public int measureScreenWidth()
	{
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		return screenWidth;
	}

	public void playRecord(int position)
	{
		ChatBean info = this.chatMessages.get(position);
		File file = info.getRecordeFile(this);
		if (file != null && file.exists())
		{
			// With an existing file, nothing happens when playingIndex lies outside the list.
			// Tapping the clip that is playing stops it, sets its isPlay flag and posts
			// playDoneMessageId; any other tap starts this clip with a callback bound to its
			// position.
			if (playingIndex >= 0 && playingIndex < this.chatMessages.size())
			{
				if (playingIndex == position && AudioRecorder.getInstance(this, userId).isPlaying())
				{
					Log.e("tag", "停止播放");
					AudioRecorder.getInstance(this, userId).stopPlayback();
					this.chatMessages.get(playingIndex).isPlay = true;
					playHandler.sendEmptyMessage(playDoneMessageId);
				} else
				{
					Log.e("tag", "开始播放");
					AudioRecorder.getInstance(this, userId).play(new VoicePlayCallback(this, position), file);
				}

			}
		} else
		{
			Toast.makeText(this, getString(R.string.recorde_file_not_exit), Toast.LENGTH_SHORT).show();
			// A missing file is flagged for automatic deletion only once; the store update then
			// refreshes the chat through ChatRefreshCallback.
			if (info.getDelAuto() != 1)
			{
				info.setDelAuto(1);
				LoveAroundDataStore.getInstance(this).updateVoiceDelAuto(info, new ChatRefreshCallback(this));
			}
		}
	}

	void cancelNotification(int userId)
	{
		// Cancelling is skipped while NotificationHelper has no manager.
		if (NotificationHelper.notificationManager != null)
		{
			NotificationHelper.notificationManager.cancel(userId);
		}
	}

	@Override
	public void onBackPressed()
	{
		// Back first leaves multi-select mode and hides the delete action; only a later press
		// closes the screen.
		if (multiSelectMode)
		{
			multiSelectMode = false;
			multiDeleteText.setVisibility(View.GONE);
			chatAdapter.notifyDataSetChanged();
		} else
		{
			super.onBackPressed();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.chat_main);
		defaultBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.defualt_img);
		// Both measure calls store width and height; the width is also kept as chatWidth.
		measureScreenHeight();
		chatWidth = measureScreenWidth();
		loadChatData();
		initViews();
		bindListeners();
		registerVoiceReceiver();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		int id = Integer.parseInt(currentChild.getImei().substring(currentChild.getImei().length() - 4, currentChild.getImei().length()));

		cancelNotification(id);
		unregisterReceiver(voiceReceiver);
		// Stops any clip still playing so audio does not outlive the screen.
		AudioRecorder.getInstance(ActivityChat.this, userId).stopPlayback();
	}
}
