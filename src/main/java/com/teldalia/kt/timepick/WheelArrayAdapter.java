/*
 * Holds the item array a WheelView draws by index, keeping the array reference it is given.
 */
package com.teldalia.kt.timepick;

/**
 * 时间轮的数据：一组按顺序显示的项
 */
public class WheelArrayAdapter<T> {
	final T[] items;

	public WheelArrayAdapter(T[] items) {
		this.items = items;
	}
}
