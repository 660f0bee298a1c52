/*
 * ScrollView whose touch interception can be switched off with setFlage(false), so children
 * receive whole gestures without the scroll view taking over; setFlage(true) restores normal
 * ScrollView interception.
 */
package com.teldalia.kt.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class Myscroll extends ScrollView {

	boolean interceptEnabled = true;

	public Myscroll(Context context) {
		super(context);

	}

	public Myscroll(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	public Myscroll(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {

		return interceptEnabled ? super.onInterceptTouchEvent(event) : interceptEnabled;
	}

	public void setFlage(boolean b) {
		interceptEnabled = b;

	}

}
