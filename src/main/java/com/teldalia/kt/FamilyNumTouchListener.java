/*
 * Touch handler for the eight number fields of SetFamilyNumActivity. When a finger lifts off a
 * field, the matching icon in iconArray becomes visible, every other icon is hidden, that field
 * takes focus, and hideEmptyIcons then runs. Field k (num_view1 to num_view8) pairs with iconArray
 * index k-1, so the array needs eight icons in that order for every field to show its icon and
 * take focus. Every path returns false, so the event is never consumed and the view keeps its own
 * touch behaviour.
 */
package com.teldalia.kt;

import android.view.MotionEvent;
import android.view.View;

import com.e1858.wuye.R;

/**
 * 触摸监听器。
 */
class FamilyNumTouchListener implements View.OnTouchListener {
    /**
     * The activity whose iconArray, number fields and hideEmptyIcons this listener drives.
     */
    final SetFamilyNumActivity activity;
    
    FamilyNumTouchListener(SetFamilyNumActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
    	
    	// Only ACTION_UP is acted on; down and move events fall through to the final return.
    	if(event.getAction()== MotionEvent.ACTION_UP) {
    		
			int id = v.getId();
			// The first field selects index 0, so iconArray[0] is shown and indices 1 onward are
			// hidden; the seven branches below differ only in index and field.
			if (id == R.id.num_view1) {
				
				for(int i = 0;i<activity.iconArray.length;i++) {
					
					if(i==0) {
						
						// Focus is requested inside the loop, so it happens only if iconArray
						// reaches this index.
						activity.iconArray[i].setVisibility(View.VISIBLE);
						activity.numView1.requestFocus();
						
						}else {
							
							activity.iconArray[i].setVisibility(View.INVISIBLE);
						}
					
					}
				
				// hideEmptyIcons runs after the visibility pass, so the loop does not overwrite
				// what it sets.
				activity. hideEmptyIcons();
				return false;
			}
			if (id == R.id.num_view2) {
				
				for(int i = 0;i<activity.iconArray.length;i++) {
					
					if(i==1) {
						
						activity.iconArray[i].setVisibility(View.VISIBLE);
						activity.numView2.requestFocus();
						
						}else{
							
							activity.iconArray[i].setVisibility(View.INVISIBLE);
						}
					
					}
				
				 activity. hideEmptyIcons();
				return false;
			}
			if (id == R.id.num_view3) {
				
				for(int i = 0;i<activity.iconArray.length;i++) {
					
					if(i==2) {
						
						activity.iconArray[i].setVisibility(View.VISIBLE);
						activity.numView3.requestFocus();
						
						}else{
							
							activity.iconArray[i].setVisibility(View.INVISIBLE);
						}
					
					}
				
				 activity. hideEmptyIcons();
				return false;
			}
			if (id == R.id.num_view4) {
				
				for(int i = 0;i<activity.iconArray.length;i++) {
					
					if(i==3) {
						
						activity.iconArray[i].setVisibility(View.VISIBLE);
						activity.numView4.requestFocus();
						
						}else {
							
							activity.iconArray[i].setVisibility(View.INVISIBLE);
						}
					
					}
				
				 activity. hideEmptyIcons();
				return false;
			}
			if (id == R.id.num_view5) {
				
				for(int i = 0;i<activity.iconArray.length;i++) {
					
					if(i==4) {
						
						activity.iconArray[i].setVisibility(View.VISIBLE);
						activity.numView5.requestFocus();
						
						}else {
							
							activity.iconArray[i].setVisibility(View.INVISIBLE);
						}
					
					}
				
				 activity. hideEmptyIcons();
				return false;
			}
			if (id == R.id.num_view6) {
				
				for(int i = 0;i<activity.iconArray.length;i++) {
					
					if(i==5) {
						
						activity.iconArray[i].setVisibility(View.VISIBLE);
						activity.numView6.requestFocus();
						
						}else {
							
							activity.iconArray[i].setVisibility(View.INVISIBLE);
						}
					
					}
				
				 activity. hideEmptyIcons();
				return false;
			}
			if (id == R.id.num_view7) {
				
				for(int i = 0;i<activity.iconArray.length;i++) {
					
					if(i==6) {
						
						activity.iconArray[i].setVisibility(View.VISIBLE);
						activity.numView7.requestFocus();
						
						}else {
							
							activity.iconArray[i].setVisibility(View.INVISIBLE);
						}
					
					}
				
				 activity. hideEmptyIcons();
				return false;
			}
			// The last field pairs with index 7, the eighth icon.
			if (id == R.id.num_view8) {
				
				for(int i = 0;i<activity.iconArray.length;i++) {
					
					if(i==7) {
						
						activity.iconArray[i].setVisibility(View.VISIBLE);
						activity.numView8.requestFocus();
						
						}else {
							
							activity.iconArray[i].setVisibility(View.INVISIBLE);
						}
					
					}
				
				 activity.hideEmptyIcons();
				return false;
			}
		}
		// Non-matching view ids and non-UP actions also end here with false.
		return false;}
	
}
