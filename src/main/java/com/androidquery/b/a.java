package com.androidquery.b;

/**
 * The owner whose URL b's progress runnable hands on.
 */
class a {
	String t;
}
