/*
 * Keeps only the Context given to its constructor and adds no behaviour.
 */
package com.teldalia.kt.utils;

import android.content.Context;

public class LocationAdress {
	
	Context context = null;

	public LocationAdress(Context context) {
		this.context = context;
	}

}
