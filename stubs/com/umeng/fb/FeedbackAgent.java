// Stand-in for Umeng feedback (its feedback screen and server are not served): opening the
// conversation opens ConversationActivity, a plain conversation screen of this stand-in.
package com.umeng.fb;

import android.content.Context;
import android.content.Intent;

public class FeedbackAgent {
	final Context context;

	public FeedbackAgent(Context context) {
		this.context = context;
	}

	/** Opens the feedback conversation. */
	public void e() {
		context.startActivity(new Intent(context, ConversationActivity.class));
	}
}
