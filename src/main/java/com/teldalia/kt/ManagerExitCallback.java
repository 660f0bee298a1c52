/*
 * Serves a confirm dialog for the manager fragment. onCancel opens the add-child screen for a
 * result, and onOk closes the app's activities.
 */
package com.teldalia.kt;

import android.app.Activity;
import android.content.Intent;

import com.teldalia.kt.longsocket.SocketClient;
import com.teldalia.kt.longsocket.WakeLockManager;
import com.teldalia.kt.ui.ConfirmCallback;

import java.util.Iterator;

class ManagerExitCallback
    implements ConfirmCallback
{

    final ChildListFragment fragment;

    ManagerExitCallback(ChildListFragment childlistfragment)
    {
        fragment = childlistfragment;
    }

    @Override
    public void onCancel()
    {
        Intent intent = new Intent(fragment.activity, ActivityAddChild.class);
        fragment.startActivityForResult(intent, 0);
    }

    @Override
    public void onOk()
    {
        // Every activity in the shared stack is finished, skipping null entries, before the
        // fragment's own activity is finished.
        Iterator iterator = ActivityPager.activityStack.iterator();
        do
        {
            if(!iterator.hasNext())
                break;
            Activity activity = (Activity)iterator.next();
            if(activity != null)
                activity.finish();
        } while(true);
        fragment.activity.finish();
        // Only non-SDK builds stop the background services and exit the process
        if("sdk".equals("ktwangK") || "sdk".equals("sdk"))
        {
            return;
        } else
        {
            com.teldalia.kt.services.ServiceController.stopTracking(fragment.activity);
            WakeLockManager.stopSavService(fragment.activity);
            SocketClient.keepRunning = false;
            System.exit(0);
            return;
        }
    }
}
