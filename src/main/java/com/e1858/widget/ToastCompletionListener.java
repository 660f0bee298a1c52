/*
 * Frees a MediaPlayer's resources by releasing it when playback completes; the player cannot be
 * used after that.
 */
package com.e1858.widget;

import android.media.MediaPlayer;

class ToastCompletionListener implements MediaPlayer.OnCompletionListener {
	private final NewDataToast toast;

	    ToastCompletionListener(NewDataToast paramNewDataToast)
	{
		this.toast = paramNewDataToast;
	}

	@Override
	public void onCompletion(MediaPlayer mediaPlayer)
	{
		mediaPlayer.release();
	}
}
