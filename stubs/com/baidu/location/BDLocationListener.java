// Stand-in for the Baidu location SDK (not served on Maven Central): where LocationClient hands its fixes.
package com.baidu.location;

public interface BDLocationListener {
	void onReceiveLocation(BDLocation location);

	void onReceivePoi(BDLocation location);
}
