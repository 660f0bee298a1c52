/*
 * Drives MyRingWave's animation. Each message advances the circles and requests a redraw, and
 * while animating stays true it schedules the next message 50 ms later.
 */
package com.teldalia.kt.ui;

import android.os.Handler;
import android.os.Message;

class MyRingWaveHandler extends Handler {
	final MyRingWave wave;

	MyRingWaveHandler(MyRingWave wave) {
		this.wave = wave;
	}

	@Override
	public void handleMessage(Message msg) {
		// 出现圈圈的逻辑
		this.wave.updateCircles();
		this.wave.invalidate();
		
		if (this.wave.animating) {
			this.wave.handler.sendEmptyMessageDelayed(0, 50L);
		}
	}
}
