/*
 * A SideBarCallback whose onHide and onShow do nothing; it only keeps its RightSideBar reference.
 */
package com.teldalia.kt.ui;

class SideBarListenerAdapter
    implements SideBarCallback
{

        final RightSideBar sideBar;

	SideBarListenerAdapter(RightSideBar sideBar)
	{
	        this.sideBar = sideBar;
		
	}

	@Override
	public void onHide()
	{
	}

	@Override
	public void onShow()
	{
	}
        
    
}
