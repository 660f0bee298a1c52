/*
 * Declares no methods, so implementing it adds no behavior or contract.
 */
package com.teldalia.kt.utils;

public interface Marker {
}
