/*
 * Button animation view that cycles three drawables. onDraw draws frames 1, 2 and 3 in place, then
 * keeps drawing frame 3 shifted right by 10 on each draw until countdown runs down, and starts
 * over. frame and offsetX carry the state between draws, so each draw advances the animation one
 * step. start schedules a message on WaveViewHandler; onDetachedFromWindow clears running and
 * removes pending messages.
 */
package com.teldalia.kt.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.e1858.wuye.R;

/**
 * 按钮的帧动画效果
 */
public class WaveView extends View {
	final int STATE_IDLE = 0;
    final int STATE_FRAME1 = 1;
    final int STATE_FRAME2 = 2;
    final int STATE_FRAME3 = 3;
    int maxCount = 70;
    int frame = 1;
    boolean running = false;
    boolean reverse = false;
    int frameWidth;
    int frameHeight;
    /**
     * Draws left in the sliding phase; reset to maxCount on every cycle.
     */
    int countdown = maxCount;

    public WaveView(Context context) {
        super(context);
    }

    public WaveView(Context context, AttributeSet attrs) {
    	super(context, attrs);
    }

    /**
     * Schedules the first message after 500 ms; the frames run until the view is detached.
     */
    public void start() {
    	running = true;
        handler.sendEmptyMessageDelayed(0, 500);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        running = false;
        handler.removeMessages(0);
    }

    /**
     * 按帧绘制动画
     */
    void drawFrame(Canvas canvas, int frame) {
        // Frames 1 and 2 advance to the next frame. Frame 3 and the idle state both set frame to
        // 0, and idle also turns on reverse for the sliding phase.
        Drawable drawable = null;

        switch (frame) {
        	case STATE_FRAME1:
        		reverse = false;
        		
                drawable = getResources().getDrawable(R.drawable.ic_bt_anim_frame1);
                frameWidth = drawable.getIntrinsicWidth();
                frameHeight = drawable.getIntrinsicHeight();
                this.frame += 1;
                break;

            case STATE_FRAME2:
                drawable = getResources().getDrawable(R.drawable.ic_bt_anim_frame2);
                frameWidth = drawable.getIntrinsicWidth();
                frameHeight = drawable.getIntrinsicHeight();
                this.frame += 1;
                break;

            case STATE_FRAME3:
                drawable = getResources().getDrawable(R.drawable.ic_bt_anim_frame3);
                frameWidth = drawable.getIntrinsicWidth();
                frameHeight = drawable.getIntrinsicHeight();
                this.frame = 0;
                break;

            case STATE_IDLE:
            	reverse = true;
            	
                drawable = getResources().getDrawable(R.drawable.ic_bt_anim_frame3);
                frameWidth = drawable.getIntrinsicWidth();
                frameHeight = drawable.getIntrinsicHeight();
                this.frame = 0;
                break;

            default:
                break;
        }

        if (drawable != null) {
        	// Sliding phase: an offsetX of 10 is treated as 0, so draws land at 0, 20, 30 and so
        	// on. After 69 draws countdown reaches 1, offsetX and countdown reset, and frame
        	// returns to 1, which clears reverse.
        	if (reverse) {
        		drawable.setBounds(offsetX == 10 ? 0 : offsetX, 0, 
                		offsetX == 10 ? frameWidth : offsetX + frameWidth, frameHeight);
                offsetX += 10;
                countdown--;
                if (countdown == 1) {
                	offsetX = 10;
                	countdown = maxCount;
                	this.frame = STATE_FRAME1;
                }
        	} else {
        		drawable.setBounds(0, 0, frameWidth, frameHeight);
        	}
            
            setBackgroundColor(Color.TRANSPARENT);
            drawable.draw(canvas);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawFrame(canvas, frame);
    }

    @SuppressLint("HandlerLeak")
	Handler handler = new WaveViewHandler(this);

	int offsetX = 10;
}
