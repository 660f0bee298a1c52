/*
 * Fixed tables of style drawables in small and full sizes, in matching order, plus lookups by
 * index and a selection check against the IMEI list of ActivityPager.
 */
package com.teldalia.kt.ui;

import com.teldalia.kt.ActivityPager;
import com.e1858.wuye.R;

import java.util.ArrayList;
import java.util.List;

public class StyleIcons {


    public static final int[] styleSmallIds = {
    	R.drawable.style1_000_small,
    	R.drawable.style1_001_small,
    	R.drawable.style1_002_small,
    	R.drawable.style1_003_small, 
    	R.drawable.style1_004_small,
    	R.drawable.style1_005_small,
    	R.drawable.style1_006_small,
    	R.drawable.style1_007_small
    };
	
    public static final int[] styleIds = {
    	R.drawable.style1_000,
    	R.drawable.style1_001,
    	R.drawable.style1_002,
    	R.drawable.style1_003, 
    	R.drawable.style1_004,
    	R.drawable.style1_005,
    	R.drawable.style1_006,
    	R.drawable.style1_007
    };
    
    public static List<String> selectedStyles = new ArrayList<String>();
    
    public static final int getStyleCount(){
    	return styleIds.length;
    }
    
    public static final int getStyleId(int index) {
    	// Returns -1 for an index past the end, while a negative index throws.
    	return styleIds.length<=index?-1:styleIds[index];
    }
    
    public static final boolean isStyleSelected(int index) {
    	// Any index out of range counts as selected.
    	if(styleIds.length<=index||index<0)
    		return true;
    	for (String imei:ActivityPager.imeiList) {
    		// Each entry is parsed as an int, so a non-numeric entry throws NumberFormatException;
    		// for example, index 3 with entries "1" and "3" returns true.
    		if (Integer.parseInt(imei) == index) {
    			return true;
    		}
    	}
    	return false;
    }
}
