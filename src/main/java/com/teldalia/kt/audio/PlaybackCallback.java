package com.teldalia.kt.audio;

/**
 * AudioRecorder.play reports to this. Use noopCallback to ignore all events.
 */
public interface PlaybackCallback {
	/**
	 * 播放完成后调用
	 */
	void onCompletion();
	/**
	 * 准备完播放文件后调用
	 * @param duration
	 */
	void onPrepared(int duration);
	/**
	 * 播放失败后调用
	 */
	void onError();
}
