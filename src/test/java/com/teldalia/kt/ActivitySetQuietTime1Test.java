/*
 * Tests quiet-time ranges. Two rows are added and given times with the inherited pick helper, then
 * saved and confirmed. The ranges are read back from the tracker's mrs setting and from a reopened
 * screen, and finally removed and saved again.
 */
package com.teldalia.kt;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.e1858.wuye.R;
import com.e1858.wuye.Server;
import com.google.gson.JsonArray;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.TrackerArea;

@RunWith(RobolectricTestRunner.class)
public class ActivitySetQuietTime1Test extends WatchTest {

	/**
	 * Joins a row's start and end button texts as start-end, for example 12:00-14:30.
	 */
	private static String times(LinearLayout row) {
		return ((Button) row.findViewById(R.id.sqt_one_start)).getText() + "-"
				+ ((Button) row.findViewById(R.id.sqt_one_end)).getText();
	}

	@Test
	public void twoRangesAreSentStoredByTheWatchAndShownAgainThenCleared() throws Exception {
		ActivitySetQuietTime1 screen = open(ActivitySetQuietTime1.class);
		assertEquals(View.VISIBLE, screen.noticeView.getVisibility());
		screen.findViewById(R.id.ib_set_quiet_time_jia).performClick();
		screen.findViewById(R.id.ib_set_quiet_time_jia).performClick();
		pick(screen.timeItems.get(0).findViewById(R.id.sqt_one_start), 12, 0);
		pick(screen.timeItems.get(0).findViewById(R.id.sqt_one_end), 14, 30);
		pick(screen.timeItems.get(1).findViewById(R.id.sqt_one_start), 21, 0);
		pick(screen.timeItems.get(1).findViewById(R.id.sqt_one_end), 23, 0);
		screen.findViewById(R.id.line_silence_time_right).performClick();
		confirm();
		Server.waitUntil(() -> screen.getString(R.string.cmd_respone_success).equals(ShadowToast.getTextOfLatestToast()));

		JsonArray mrs = TrackerArea.setting("mrs", IMEI).getAsJsonArray("mrs");
		// Each range is sent as start then end in HHmm, so 12:00 to 14:30 becomes 12001430.
		assertEquals("[{\"no\":1,\"enable\":true,\"range\":\"12001430\"},{\"no\":2,\"enable\":true,\"range\":\"21002300\"}]", mrs.toString());
		ActivitySetQuietTime1 again = open(ActivitySetQuietTime1.class);
		assertEquals(2, again.timeItems.size());
		// Compared as sets, so the check does not depend on the order the rows come back in.
		assertEquals(new HashSet<>(Arrays.asList("12:00-14:30", "21:00-23:00")), new HashSet<>(Arrays.asList(times(again.timeItems.get(0)), times(again.timeItems.get(1)))));

		again.findViewById(R.id.sqt_can).performClick();
		// Rows are removed from the last index down, so index 0 still names a row after the first
		// removal.
		again.timeItems.get(1).findViewById(R.id.ib_set_quite_time_jian_1).performClick();
		again.timeItems.get(0).findViewById(R.id.ib_set_quite_time_jian_1).performClick();
		again.findViewById(R.id.sqt_can).performClick();
		// Saving with no rows leaves the tracker's mrs array at size 0.
		again.findViewById(R.id.line_silence_time_right).performClick();
		confirm();
		Server.waitUntil(() -> TrackerArea.setting("mrs", IMEI).getAsJsonArray("mrs").size() == 0);
	}
}
