/*
 * Handles the end of playback: clears the recorder's playing flag, then passes completion to the
 * caller's PlaybackCallback.
 */
package com.teldalia.kt.audio;

import android.media.MediaPlayer;

/**
 * 监听播放完毕事件
 */
 class CompletionListener implements MediaPlayer.OnCompletionListener {
	 final AudioRecorder aruio;
	 private final PlaybackCallback event;
	 CompletionListener(AudioRecorder ad, PlaybackCallback event) {
			aruio=ad;
			this.event=event;
		}

		@Override
		public void onCompletion(MediaPlayer MP) {
			aruio.playing = false;
			event.onCompletion();
			
			
		} 
	}
