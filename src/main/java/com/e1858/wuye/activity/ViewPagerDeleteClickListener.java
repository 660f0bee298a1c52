/*
 * Deletes the shown photo from the viewer's pages and from the opener's static photo and path
 * lists, picked by fromPage 201 or 202. When none remain, it finishes with that code as the
 * result; otherwise it updates the label and adapter.
 */
package com.e1858.wuye.activity;

import android.view.View;

import com.e1858.common.app.AppManager;

/**
 * 删除监听器
 * 
 */
class ViewPagerDeleteClickListener implements View.OnClickListener {
	
	private final ViewPagerActivity activity;

	ViewPagerDeleteClickListener (ViewPagerActivity t) {
		activity = t;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public void onClick(View v) {
		if(activity.fromPage == 201)
        {
            activity.deleteDialog.dismiss();    
            // currentIndex is reduced modulo imageCount, so with 3 images and index 4, item 1 is
            // removed from every list, keeping them aligned.
            activity.pageItems.remove(activity.currentIndex % activity.imageCount);
            AddMaintenanceActivity.photos.remove(activity.currentIndex % activity.imageCount);
            AddMaintenanceActivity.photoPaths.remove(activity.currentIndex % activity.imageCount);
            activity.imageCount = activity.imageCount - 1;
            // imageCount has already dropped by one, so zero means no photos remain.
            if(activity.imageCount == 0)
            {
                activity.setResult(201);
                AppManager.getInstance().finishCurrentActivity();
            }
            else
            {
                // The label is recomputed with the new count; for example, index 4 with 2 images
                // left shows 1/2.
                activity.pageIndicator.setText((activity.currentIndex % activity.imageCount + 1) + "/" + activity.imageCount);
                activity.pagerAdapter.notifyDataSetChanged();
            }
        }
        else if(activity.fromPage == 202)
        {
            activity.deleteDialog.dismiss();
            // Same steps as the 201 branch, applied to AddTopicActivity's lists.
            activity.pageItems.remove(activity.currentIndex % activity.imageCount);
            AddTopicActivity.photos.remove(activity.currentIndex % activity.imageCount);
            AddTopicActivity.photoPaths.remove(activity.currentIndex % activity.imageCount);
            activity.imageCount = activity.imageCount - 1;
            if(activity.imageCount == 0)
            {
                activity.setResult(202);
                AppManager.getInstance().finishCurrentActivity();
            }
            else
            {
                activity.pageIndicator.setText((activity.currentIndex % activity.imageCount + 1) + "/" + activity.imageCount);
                activity.pagerAdapter.notifyDataSetChanged();
            }
        }
	}

}
