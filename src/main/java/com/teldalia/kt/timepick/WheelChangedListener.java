/*
 * Callback receiving the wheel and its previous and new selected indices.
 */
package com.teldalia.kt.timepick;

/**
 * 时间轮选中项改变监听器
 */
public interface WheelChangedListener {

	void onChanged(WheelView wheel, int oldIndex, int newIndex);
}
