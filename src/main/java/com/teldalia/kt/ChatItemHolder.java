package com.teldalia.kt;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.teldalia.kt.ui.GifMovieView;

/**
 * Caches the views of one chat row, so ChatListAdapter looks them up once per inflated row and
 * reuses them when a row is recycled. The right group is filled when getSourceSendBoolean is true
 * and the left group when it is false. The delete mark is used only in multi-select mode.
 */
class ChatItemHolder {
	// 时间
	TextView timeTextView;

	// 左侧
	LinearLayout llLeft;
	ImageView leftIconView;
	TextView timeTextViewLeft;
	FrameLayout fanmLeft;
	GifMovieView gifLeft;
	ImageView buttonLeft;
	ImageView fromMsgStateLeft;
	TextView tvDelVoiceLeft;

	// 右侧
	LinearLayout llRight;
	ImageView rightIconView;
	TextView timeTextViewRight;
	FrameLayout fanmRight;
	GifMovieView gifRight;
	ImageView buttonRight;
	ProgressBar progrssRigh;
	ImageView fromMsgStateRight;
	TextView tvDelVoiceRight;

	ImageView deleteSelectView;

	final ChatListAdapter adapter;

	ChatItemHolder(ChatListAdapter adapter) {
		this.adapter = adapter;
	}
}
