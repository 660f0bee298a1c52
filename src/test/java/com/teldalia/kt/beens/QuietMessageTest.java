/*
 * Checks that QuietMessage.parseRules fills defaults, that rules built with buildRulesJson parse
 * back the same, and that unreadable input leaves the list empty.
 */
package com.teldalia.kt.beens;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;

public class QuietMessageTest {

	/**
	 * Each rule becomes its number, + or - for enabled, and its range, separated by spaces.
	 */
	private static String text(List<QuietRule> rules) {
		StringBuilder sb = new StringBuilder();
		for (QuietRule rule : rules) {
			sb.append(rule.getNo()).append(rule.isEnable() ? "+" : "-").append(rule.getRange()).append(' ');
		}
		return sb.toString().trim();
	}

	@Test
	public void rulesTakeDefaultsSkipWhatIsNoObjectAndAnUnreadableListLeavesNone() throws Exception {
		List<QuietRule> rules = new ArrayList<>();
		// A missing enable counts as on, a missing range as 00000000, and the string "x" is
		// skipped.
		QuietMessage.parseRules("[{\"no\":2,\"range\":\"08001200\"},\"x\",{\"no\":1,\"enable\":false}]", rules);
		assertEquals("2+08001200 1-00000000", text(rules));

		// The same list is passed in again, so the unchanged text shows that parsing replaces the
		// rules rather than adding to them.
		QuietMessage.parseRules(new JSONObject(QuietMessage.buildRulesJson("860860000000002", rules)).getJSONArray("mrs").toString(), rules);
		assertEquals("2+08001200 1-00000000", text(rules));

		QuietMessage.parseRules("{not a list", rules);
		assertEquals("", text(rules));
	}
}
