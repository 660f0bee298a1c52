/*
 * Declares an empty package-private type with no fields or methods.
 */
package com.e1858.wuye.adapter;

class PlaceholderBitmapHolder {
	
}
