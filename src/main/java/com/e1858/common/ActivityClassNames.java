/*
 * Turns an integer feature type into the fully qualified name of an activity class, returned as a
 * plain string; nothing here loads the class or checks that it exists.
 */
package com.e1858.common;

public class ActivityClassNames {

	// Maps a feature type to the activity class to launch; unknown types give "".
	public static String getActivityClassName(int type) {
		// Types with no case, such as 0 or 11, leave this empty string unchanged, so callers must
		// test for it before resolving a class.
		String className = "";
		switch (type) {
		case 1:
			className = "com.e1858.wuye.activity.AddMaintenanceActivity";
			break;
		case 2:
			className = "com.e1858.wuye.activity.AddCommissionActivity";
			break;
		case 3:
			className = "com.e1858.wuye.activity.ServicePhoneActivity";
			break;
		case 4:
			className = "com.e1858.wuye.activity.AddComplaintActivity";
			break;
		case 5:
			className = "com.e1858.wuye.activity.NoticesActivity";
			break;
		case 6:
			className = "com.e1858.wuye.activity.NeighborhoodActivity";
			break;
		case 7:
			// Type 7 yields the same class as type 3.
			className = "com.e1858.wuye.activity.ServicePhoneActivity";
			break;
		case 8:
			className = "com.e1858.wuye.activity.PaymentMainActivity";
			break;
		case 9:
			className = "com.e1858.wuye.activity.AddKangelOrderActivity";
			break;
		case 10:
			className = "com.teldalia.loveroundlibs.LoveAroundActivity";
			break;
		}
		return className;
	}
}
