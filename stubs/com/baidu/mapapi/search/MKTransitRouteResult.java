// Stand-in for the Baidu map SDK 2.x search (not served on Maven Central): a result type that
// MKSearch never produces here.
package com.baidu.mapapi.search;

public class MKTransitRouteResult {
}
