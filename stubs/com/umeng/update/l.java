// Stand-in for Umeng update (not served on Maven Central): the update-check listener, told a
// status (0 update, 1 no update, 2 no wifi, 3 time-out) and the response.
package com.umeng.update;

public interface l {
	void a(int updateStatus, UpdateResponse response);
}
