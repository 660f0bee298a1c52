/*
 * Declares an empty interface in this package that has no methods.
 */
package com.teldalia.kt;

public interface PlaceholderCallback {
}
