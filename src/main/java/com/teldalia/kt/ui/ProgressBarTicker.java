/*
 * Runnable that scrolls a ProgressBar by raising its offset by 2 on each 50 ms tick, for as long
 * as the bar is attached.
 */
package com.teldalia.kt.ui;

class ProgressBarTicker implements Runnable {
	
	final ProgressBar progressBar;

	@Override
	public void run() {
		if (this.progressBar.attached) {
			this.progressBar.handler.postDelayed(this, 50L);

			// A frameWidth of -1 means no width is known yet. The offset wraps by modulo: with
			// width 30, offset 29 becomes 31, then 1.
			if (this.progressBar.frameWidth != -1) {
				// offset加2（步长）
				this.progressBar.offset += 2;

				// 边界值预警 根据图片长度偏移
				if (this.progressBar.offset >= this.progressBar.frameWidth) {
					this.progressBar.offset %= this.progressBar.frameWidth;
				}

				this.progressBar.invalidate();
			}
		}
	}

	ProgressBarTicker(ProgressBar progressBar) {
		this.progressBar = progressBar;
	}
}
