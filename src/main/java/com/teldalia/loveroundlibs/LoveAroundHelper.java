/*
 * Final class LoveAroundHelper, declared here with no members.
 */
package com.teldalia.loveroundlibs;

public final class LoveAroundHelper {
}
