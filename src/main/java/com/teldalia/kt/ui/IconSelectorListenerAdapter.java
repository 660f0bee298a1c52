/*
 * A no-op IconSelectListener that only keeps a reference to its selector and ignores every
 * selection reported to it.
 */
package com.teldalia.kt.ui;

class IconSelectorListenerAdapter
    implements IconSelectListener
{

    final IconSelectorView selector;

    IconSelectorListenerAdapter(IconSelectorView selector)
    {
    	this.selector = selector;
    
    }

	@Override
	public void onIconSelected(int index)
	{
	}
}
