package com.teldalia.kt.ui;

/**
 * call back for animation finished
 */
public interface AnimationCallback {
	/**
	 * Called when the whole scale-and-fade animation ends.
	 */
	public void onFinished();

	/**
	 * Called per menu item, with its panel index, when its show animation ends.
	 */
	public void onItemFinished(int index);
}
