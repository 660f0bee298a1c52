/*
 * Callbacks bracketing one scroll of a wheel, at its start and its finish.
 */
package com.teldalia.kt.timepick;

/**
 * 时间轮滚动开始和结束监听器
 */
public interface WheelScrollListener {

	void onScrollingStarted(WheelView wheel);

	void onScrollingFinished(WheelView wheel);
}
