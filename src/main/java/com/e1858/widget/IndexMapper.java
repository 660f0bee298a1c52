/*
 * Declares a single-method contract that maps one int index to another.
 */
package com.e1858.widget;

public interface IndexMapper {
	public int mapIndex(int index);
}
