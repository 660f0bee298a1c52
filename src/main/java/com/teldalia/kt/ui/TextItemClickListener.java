/*
 * Selects one name in RelationDialog: it rewrites the background of every item, copies the tapped
 * item's text and position into the dialog, then refreshes the name adapter.
 */
package com.teldalia.kt.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.e1858.wuye.R;

class TextItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final RelationDialog dialog;

    TextItemClickListener(RelationDialog dialog)
    {
        this.dialog = dialog;
 
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
    	// Rebuilds the highlight per index: only the tapped position gets the selected drawable,
    	// every other item the plain one.
    	for (int i = 0; i < parent.getCount(); i++) {
    		if (position == i) {
        		dialog.nameBackgrounds.append(i, R.drawable.btn_create_group_normal);
        	} else {
        		dialog.nameBackgrounds.append(i, 
        				R.drawable.add_child_bg_translation);
        	}
		}
        // The tapped view must be a TextView, and string concatenation turns its CharSequence text
        // into a String.
        dialog.selectedName = ""+((TextView)view).getText();
        dialog.selectedIndex = position;
        
        dialog.nameAdapter.notifyDataSetChanged();
    }
}
