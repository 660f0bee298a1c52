/*
 * Finishes the image viewer on done, returning fromPage 201 or 202 as the result code, or 203 for
 * any other origin, matching the request codes of the maintenance and topic photo grids.
 */
package com.e1858.wuye.activity;

import android.view.View;

import com.e1858.common.app.AppManager;

/**
 * 完成监听器
 * 
 */
class ViewPagerResultClickListener implements View.OnClickListener {
	
	private final ViewPagerActivity activity;

	ViewPagerResultClickListener (ViewPagerActivity t) {
		activity = t;
	}
	

	@Override
	public void onClick(View v) {
		if(activity.fromPage == 201)
        {
            activity.setResult(201);
            AppManager.getInstance().finishCurrentActivity();
        }
        else if(activity.fromPage == 202)
        {
            activity.setResult(202);
            AppManager.getInstance().finishCurrentActivity();
        }
        else
        {
        	activity.setResult(203);
            AppManager.getInstance().finishCurrentActivity();
        }
	}

}
