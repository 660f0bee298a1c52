// Stand-in for Umeng feedback (its feedback screen and server are not served): opening the
// conversation does nothing, as there is no server to send feedback to.
package com.umeng.fb;

import android.content.Context;

public class FeedbackAgent {
	final Context context;

	public FeedbackAgent(Context context) {
		this.context = context;
	}

	/** Opens the feedback conversation. */
	public void e() {
	}
}
