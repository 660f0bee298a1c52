/*
 * Marks the tapped photo in RelationDialog as the only framed one, stores its position in
 * photoIndex and has the photo adapter redraw.
 */
package com.teldalia.kt.ui;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.e1858.wuye.R;

class PhotoItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final RelationDialog dialog;

    PhotoItemClickListener(RelationDialog dialog)
    {
        this.dialog = dialog;
    	
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
    	// Writes an entry for every index: bg_red for the tapped one and 0 for the rest, which
    	// PhotoAdapter shows as no frame.
    	for (int i = 0; i < parent.getCount(); i++) {
    		if (position == i) {
        		dialog.photoBackgrounds.append(i, 
        				R.drawable.bg_red);
        	} else {
        		dialog.photoBackgrounds.append(i, 
        				0);
        	}
		}
        dialog.photoIndex = position;
        
        Log.i(RelationDialog.TAG, "photoIndex>>"+dialog.photoIndex);
        dialog.photoAdapter.notifyDataSetChanged();
    }
}
