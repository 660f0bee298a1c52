/*
 * A ProgressBar that requests a redraw on every setProgress call; the drawing itself is left to
 * ProgressBar.
 */
package com.teldalia.kt.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class DynamicProgressBar extends ProgressBar{

	public DynamicProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected synchronized void onDraw(Canvas canvas){
		super.onDraw(canvas);
		
	}
	
	@Override 
    public synchronized void setProgress(int progress) { 
        super.setProgress(progress); 
        // Requests a redraw so each new value is drawn.
        invalidate(); 
    } 

}
