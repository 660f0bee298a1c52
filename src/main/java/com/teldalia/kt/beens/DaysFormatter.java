/*
 * Builds a comma-separated label string from a repeat mask, taking one label for each '1'
 * position.
 */
package com.teldalia.kt.beens;

public class DaysFormatter {

	// 根据flag把对应星期标签存储到StringBuffer中
	public static String joinSelectedDays(String[] daysTag, String flag) {
		// Position i reads daysTag[i], so daysTag must be at least as long as flag. A null flag
		// throws here.
		char[] charArray = flag.toCharArray();
		StringBuffer days = new StringBuffer();
		boolean isEveryDay = true;
		boolean everDaySelected = false;
		for (int i = 0; i < charArray.length; i++) {
			if (charArray[i] == '1') {
				days.append(daysTag[i] + ",");
				everDaySelected = true;
			} else {
				isEveryDay = false;
			}
		}
		String rtn = "";
		// With tags Mon to Sun, "1010000" gives "Mon,Wed" and "1111111" gives "每天". An all-zero or
		// empty mask gives "".
		if (everDaySelected) {
			if (isEveryDay) {
				rtn = "每天";
			} else {
				rtn = days.subSequence(0, days.length() - 1).toString();
			}
		}

		return rtn;
	}
}
