// Stand-in for the Baidu map SDK 2.x (not served on Maven Central): a layer kept by MapView.
package com.baidu.mapapi.map;

public class Overlay {
}
