/*
 * Once the player is prepared, starts the shared static player and sets its volume. It then
 * reports the duration in milliseconds to the callback and marks the recorder as playing.
 */
package com.teldalia.kt.audio;

import android.media.MediaPlayer;
import android.util.Log;

/**
 * 监听准备播放(缓冲)事件,缓冲完后再播放。
 */
class PreparedListener implements MediaPlayer.OnPreparedListener { 
		private final float streamVolumeMax;
		private final float streamVolumeCurrent;
		final AudioRecorder aruio;
		private final PlaybackCallback event;
		PreparedListener(AudioRecorder ad,float streamVolumeCurrent,float streamVolumeMax,PlaybackCallback event) {
			aruio=ad;
			this.streamVolumeCurrent = streamVolumeCurrent;
			this.streamVolumeMax = streamVolumeMax;
			this.event=event;
		}

		@Override
		public void onPrepared(MediaPlayer mp) {
			// Both channels get current over max music-stream volume, e.g. 7 of 15 gives about
			// 0.47.
			AudioRecorder.player.start();
			// 设置初始音量大小
			AudioRecorder.player.setVolume(streamVolumeCurrent / streamVolumeMax,
					streamVolumeCurrent / streamVolumeMax);
			event.onPrepared(AudioRecorder.player.getDuration());
			Log.e("MyMediaPlaye",
					"mPlayer.getDuration()=" + AudioRecorder.player.getDuration());//获得歌曲的长度
			aruio.playing = true;
		}
	}
