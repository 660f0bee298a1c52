/*
 * Android service that owns one SocketClient and a ShutdownTask built around it. onCreate and each
 * onStartCommand call startConnection, which creates both only while loginTask is null.
 * onStartCommand then runs the task and reacts to a "noNetwork" extra. "n" stops and drops the
 * connection and the task, so the next start command builds new ones. "y" restarts an inactive
 * connection.
 */
package com.teldalia.kt.longsocket;

import android.app.Service;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

public class SavService extends Service{

	private Handler handler;
	private SocketClient connection;
	private ShutdownTask loginTask;
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		
		// The flag is set before the handler and connection are created.
		SocketClient.keepRunning = true;
        Log.e("onCreate","SavService。onCreate（）");
        // The handler is built before startConnection, so the new SocketClient receives it rather
        // than null.
        handler = new Handler(new ServiceHandlerCallback(this));
        startConnection();
	}

	@Override
	public void onDestroy() {
		// Only a running task is cancelled; a task that was never run or has finished is left as
		// it is.
		if (loginTask != null && loginTask.getStatus() == AsyncTask.Status.RUNNING) {
            loginTask.cancel(true);
            loginTask = null;
        }
        if (connection != null) {
            try {
                connection.stop();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            connection = null;
        }
        super.onDestroy();

	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		startConnection();
        // The task is started here when it exists and is not currently running.
        if (loginTask != null && loginTask.getStatus() != AsyncTask.Status.RUNNING) {
            loginTask.execute();
        }
        // The extra is acted on only for a live, running connection.
        if (connection != null && intent != null && intent.hasExtra("noNetwork") && connection.isRunning()) {
            if ("n".equals(intent.getStringExtra("noNetwork"))) {
                // Active state is cleared before stop, and loginTask is nulled afterwards, so the
                // next startConnection call creates a fresh client and task.
                connection.clearActive();
                try {
                    Log.e("stopNetwork", "stopnetwork");
                    connection.stop();
                    connection = null;
                } catch (InterruptedException e) {
                }
                if (loginTask != null) {
                    loginTask.cancel(true);
                    loginTask = null;
                }
            } else if ("y".equals(intent.getStringExtra("noNetwork")) && !SocketClient.active.get()){
                connection.start2(null);
            }
        }
		// START_STICKY asks Android to recreate the service after it is killed.
		return Service.START_STICKY;
	}
    private void startConnection() {
        Log.e("SavService_user","user");
        // A client and its task are created only while loginTask is null, so repeated start
        // commands reuse them until something sets loginTask to null.
        if (!"".equals("user") && loginTask == null) {
            connection = new SocketClient(this, handler, "user", "123456");
            loginTask = new ShutdownTask(this, connection);
        }
    }
}
