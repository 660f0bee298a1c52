/*
 * Handles a tap on one tile of an IconSelectorView by moving the single selection mark to that
 * tile and reporting its index to the selector's listener.
 */
package com.teldalia.kt.ui;

import android.view.View;

class IconClickListener
    implements android.view.View.OnClickListener
{

    final IconSelectorView selector;

    private final int index;

    IconClickListener(IconSelectorView selector, int index)
    {
        this.selector = selector;
        this.index = index;
    }

    @Override
    public void onClick(View view)
    {
        IconSelectorItemView v=(IconSelectorItemView)view;
        // Tapping the tile that is already selected, or a dimmed one, changes nothing.
        if (v.selected||v.dimmed) {
			return;
		}
        for (int i = 0; i < selector.getChildCount(); i++) {
        	IconSelectorItemView itemView = (IconSelectorItemView)selector.getChildAt(i);
        	if (itemView.selected) {
        		itemView.selected=false;
        		itemView.invalidate();
        		// The listener hears of the new index only when some tile was selected before, so
        		// a first selection is not reported.
        		selector.listener.onIconSelected(index);		
				break;
			}
		}
        v.selected=true;
        v.invalidate();
    }
}
