/*
 * Builds fully qualified class names for several screens and compares them with the class of the
 * top activity in the most recent running task, as reported by ActivityManager. Each constant
 * joins a fixed "com.teldalia.kt." prefix to a class's simple name, so it matches getClassName
 * only while that class sits directly in that package. Both methods ask for a single task and fall
 * back to false or an empty string when the list is null or empty.
 */
package com.teldalia.kt.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.teldalia.kt.ActivityAddChild;
import com.teldalia.kt.ActivityAllTrackerLocationBaidu;
import com.teldalia.kt.ActivityChat;
import com.teldalia.kt.ActivityHistoryLocationBaidu;
import com.teldalia.kt.ActivityPager;
import com.teldalia.kt.ActivitySetAreaBaidu;
import com.teldalia.kt.LogInActivity;
import com.teldalia.kt.MyMessageActivity;
import com.teldalia.kt.ObjectManagementActivity;
import com.teldalia.kt.SportActivity2;

import java.util.List;

public class ActivityNames {
	public static final String addChildActivity = "com.teldalia.kt."+ActivityAddChild.class.getSimpleName();
	public static final String objectManagementActivity = "com.teldalia.kt."+ObjectManagementActivity.class.getSimpleName();
	public static final String pagerActivity = "com.teldalia.kt."+ActivityPager.class.getSimpleName();
	public static final String setAreaActivity = "com.teldalia.kt."+ActivitySetAreaBaidu.class.getSimpleName();
	public static final String logInActivity = "com.teldalia.kt."+LogInActivity.class.getSimpleName();
	public static final String historyLocationActivity = "com.teldalia.kt." +ActivityHistoryLocationBaidu.class.getSimpleName();
	public static final String allTrackerLocationActivity = "com.teldalia.kt." +ActivityAllTrackerLocationBaidu.class.getSimpleName();
	public static final String chatActivity = "com.teldalia.kt."+ActivityChat.class.getSimpleName();
	public static final String myMessageActivity = "com.teldalia.kt."+MyMessageActivity.class.getSimpleName();
	public static final String sportActivity = "com.teldalia.kt."+SportActivity2.class.getSimpleName();
	
	public static boolean isTopActivity(Context context,String activityName){

		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE); 
		// Asking for one task limits the list to the most recent one, whose topActivity is read at
		// index 0.
		List<ActivityManager.RunningTaskInfo> rti = am.getRunningTasks(1); 
		// The full class name is compared, so callers pass one of the constants above, such as
		// chatActivity, rather than a simple name.
		if(rti != null && !rti.isEmpty())
			return rti.get(0).topActivity.getClassName().toString().equals(activityName);
		return false;
	}
	
	public static String getTopActivityName(Context context){
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE); 
		List<ActivityManager.RunningTaskInfo> rti = am.getRunningTasks(1); 
		if(rti != null && !rti.isEmpty())
			return rti.get(0).topActivity.getClassName().toString();
		return "";
	}
}
