/*
 * Fills the left percent of the width with copies of the progress_bg drawable laid end to end and
 * shifted by offset. A ticker Runnable is posted once inflation finishes and removed on detach.
 * percent is clamped to 0-100, and frameWidth records the tile width on every draw.
 */
package com.teldalia.kt.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.e1858.wuye.R;

public class ProgressBar extends View {

    private final int frameStep = 2;// 滚动的偏移量
    private float percent = 0;
    int frameWidth = -1;
    int offset = 0;
    boolean attached = false;

    Handler handler;
    Runnable ticker;

    public ProgressBar(Context context) {

        this(context, null);

    }

    public ProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        handler = new Handler();
        ticker = new ProgressBarTicker(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        handler.removeCallbacks(ticker);
    }

    public void onDraw(Canvas canvas) {
        int width = getWidth();
        int dwidth = (int) (width * percent / 100.0f + .5f);
        Drawable prog = getResources().getDrawable(R.drawable.progress_bg);

        int barwidth = frameWidth = prog.getIntrinsicWidth();
        int barheight = prog.getIntrinsicHeight();

        // Example: width 300 at 50 percent gives dwidth 150, and 20-pixel tiles give end = 7 + 2 =
        // 9. With offset 5 the first tile starts at -15, tiles cover -15 to 150 and the last one
        // is clipped at 150, so the two extra iterations cover the partial tiles.
        int end = dwidth / barwidth + 2;

        int limit = dwidth;

        int start = 0;

        if (barwidth > 1 && offset > 0) {
            start = offset - barwidth;
        }
        for (int i = 0; i < end; i++) {
            prog.setBounds(start, 0, Math.min(start + barwidth, limit), barheight);

            prog.draw(canvas);
            start = Math.min(start + barwidth, limit);

        }

    }

    @Override
    public void onFinishInflate() {
        attached = true;
        handler.post(ticker);

    }

    public void setPercent(float value) {
        percent = Math.max(value, 0);
        percent = Math.min(percent, 100);
        invalidate();
    }

}
