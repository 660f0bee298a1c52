/*
 * Timer task that, while recording, posts 5·log10(amplitude/600) as a message code to the chat
 * handler; amplitude 6000 gives 5, which ChatHandler shows as voiceIcons[4].
 */
package com.teldalia.kt;

import com.teldalia.kt.audio.AudioRecorder;

import java.util.TimerTask;

/**
 * Sends the current recording level to the handler while recording
 */
class AmplitudeTimerTask extends TimerTask {
	final ActivityChat chatActivity;

    AmplitudeTimerTask(ActivityChat activity) {
        this.chatActivity = activity;
    }

    @Override
    public void run() {
        if (chatActivity.isRecording) {
            chatActivity.playHandler.sendEmptyMessage((int) (5.0 * Math.log10(AudioRecorder.getInstance(chatActivity, chatActivity.userId).getAmplitude() / 600)));
        }
    }
}
