/*
 * Holds relation names from a string array resource and photo ids from AppUtil.getIntArray, with
 * one selected index into each array. Both indexes start at 0, and the setters reject values
 * outside the array bounds.
 */
package com.teldalia.kt.beens;

import android.content.Context;

import com.teldalia.kt.utils.AppUtil;
import com.e1858.wuye.R;

public class RelationBean {
	public int position = 0;
	public int[] photoIds = AppUtil.getIntArray();
	public String[] names;
	private int nameIndex;
	private int photoIndex;

	public RelationBean(Context mContext ){
		if("sdk".equals("tailand")){
			names = mContext.getResources().getStringArray(R.array.relations_array_tailand);
		}else{
			names = mContext.getResources().getStringArray(R.array.relations_array);
		}
	}

	public String getRelationName(){
		return names[nameIndex];
	}
	
	/**
	 * An out-of-range index throws NullPointerException rather than IndexOutOfBoundsException, and
	 * the previous index is kept.
	 */
	public void setNameIndex(int index){
		if(index < 0 || index >= names.length){
			throw new NullPointerException("set nameId error");
		}
		this.nameIndex = index;
	}
	
	public int getPhotoId(){
		return photoIds[photoIndex];
	}
	
	public void setPhotoIndex(int index){
		if(index < 0 || index >= photoIds.length){
			throw new NullPointerException("set photoId error");
		}
		this.photoIndex = index;
	}
	
	public int getNameIndex(){
		return nameIndex;
	}
	
	public int getPhotoIndex(){
		return photoIndex;
	}
	
	public String[] getNames(){
		return names;
	}
}
