// Stand-in for the Baidu map SDK 2.x (not served on Maven Central): the engine's state listener.
package com.baidu.mapapi;

public interface MKGeneralListener {
}
