/*
 * Final class that declares no members.
 */
package com.e1858.common;

public final class Helpers {

}
