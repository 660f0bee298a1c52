/*
 * Plain holder for one ring's centre, radius and paint, tied to its MyRingWave.
 */
package com.teldalia.kt.ui;

import android.graphics.Paint;

class WaveCircle {
	
	// X Y 坐标
	int centerX;
	int centerY;

	// 圈圈的半径
	int radius;
	Paint paint;

	WaveCircle(MyRingWave wave) {
		this.wave = wave;
	}

	final MyRingWave wave;
}
