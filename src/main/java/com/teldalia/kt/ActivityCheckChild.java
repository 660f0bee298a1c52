/*
 * Shows one child's stored details (photo, sex, name, birth date, height, weight, phones, IMEI,
 * relationship and marker icon) and lets the user open the edit screen. onCreate fills the views
 * from the Child passed in the "child" extra. When the edit screen returns with request code 1,
 * onActivityResult calls reloadChildren, which refills ActivityPager's shared child list, IMEI
 * list and photo cache from the data store and then calls showChildInfo to requery the child and
 * redraw every field. A broadcast receiver is registered in onCreate and unregistered in
 * onDestroy.
 */
package com.teldalia.kt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teldalia.kt.beens.Child;
import com.teldalia.kt.beens.RelationBean;
import com.teldalia.kt.dbs.LoveAroundDataStore;
import com.teldalia.kt.ui.StyleIcons;
import com.teldalia.kt.utils.AppUtil;
import com.teldalia.kt.utils.Logger;
import com.e1858.wuye.R;

public class ActivityCheckChild extends BaseActivity implements OnClickListener{
	Child child;
	TextView sexText;
	RelationBean relationBean;
	 private TextView titleText;
	 private TextView phoneText;
	 private TextView imeiText;
	 private Button connButton;
	 LinearLayout seeObjLayout;
	 /**
	  * Registered in onCreate for the "zdjt" action and unregistered in onDestroy; the two calls
	  * must stay paired, because unregistering a receiver that was never registered throws
	  * IllegalArgumentException.
	  */
	 private BroadcastReceiver childReceiver = new CheckChildReceiver(this);
	
	/**
	 * Rebuilds ActivityPager's static child and IMEI lists and its photo cache for the logged-in
	 * user, then redraws this screen. The context is only passed on to downloadChildPhoto; imei
	 * may be null, in which case showChildInfo falls back to the "current_imei" preference.
	 */
	private void reloadChildren(Context context, String imei){
		LoveAroundDataStore dataStore = LoveAroundDataStore.getInstance(ActivityCheckChild.this);
		String user = AppUtil.getStringPrefOrEmpty(ActivityCheckChild.this, "key_user");
		dataStore.loadChildren(user, ActivityPager.childList, ActivityPager.imeiList);
		// The cache is emptied before refilling so that bitmaps of removed children or replaced
		// photos do not survive; each child with a decodable photo is decoded again.
		ActivityPager.bitmapCache.clear();
		for(Child child: ActivityPager.childList){
			String url = child.getImageUrl();
			if(url!=null&&!"".equals(url)){
				// imageUrl is used as a local file path; decodeFile returns null when the file is
				// missing or cannot be decoded, which leads to the download branch.
				Bitmap bm = BitmapFactory.decodeFile(url);
				if(bm!=null){
					ActivityPager.bitmapCache.put(child.getImei(), bm);
				}
				else{
					// When the file cannot be decoded, the photo directory for that path is
					// prepared and a download is started; this child gets no cache entry in this
					// pass.
					ActivityPager.prepareChildPhotoDir(url);
					ActivityPager.downloadChildPhoto(child, context);
				}
			}
		}
		showChildInfo(imei);
	}
	
	/**
	 * Requeries the child by user and IMEI so that edits saved by the edit screen appear, then
	 * rewrites every field. Unlike onCreate, it sets the default image when no cached bitmap
	 * exists, so a removed photo does not stay on screen. The query must return a child, since the
	 * next lines dereference it.
	 */
	private void showChildInfo(String imei){
		String user = AppUtil.getStringPrefOrEmpty(ActivityCheckChild.this, "key_user");
		if(imei==null){
			imei = AppUtil.getStringPrefOrEmpty(ActivityCheckChild.this, "current_imei");
		}
		LoveAroundDataStore dataStore = LoveAroundDataStore.getInstance(ActivityCheckChild.this);
		// Replacing the field means the next edit click passes this fresh copy to the edit screen.
		child = dataStore.queryChild(user, imei);
		Logger.info("tag", child.toString());
		relationBean=new RelationBean(ActivityCheckChild.this);
		relationBean.setNameIndex(child.getRelationship());
		relationBean.setPhotoIndex(child.getRelationshipPic());
		Bitmap bitmap = ActivityPager.bitmapCache.get(child.getImei());
		if(bitmap!=null)
			((ImageView)findViewById(R.id.cc_image)).setImageBitmap(bitmap);
		else
			((ImageView)findViewById(R.id.cc_image)).setImageResource(R.drawable.defualt_img);
		Logger.info("tag", "child.getSex()="+child.getSex());
		// Sex 0 shows the girl icon and text; any other value shows boy.
		if(child.getSex()==0){
			((ImageView)findViewById(R.id.cc_sex_image)).setImageResource(R.drawable.girl);
			sexText.setText(getResources().getString(R.string.girl_text));
		}
		else{
			((ImageView)findViewById(R.id.cc_sex_image)).setImageResource(R.drawable.boy);
			sexText.setText(getResources().getString(R.string.boy_text));
		}
		((TextView)findViewById(R.id.cc_name)).setText(child.getName());
		((TextView)findViewById(R.id.cc_brith)).setText(child.getBirdth());
		((TextView)findViewById(R.id.cc_height)).setText(child.getHeight()+"cm");
		((TextView)findViewById(R.id.cc_weight)).setText(child.getWeight()+"kg");
		((TextView)findViewById(R.id.cc_phone)).setText(child.getPhone());
		((TextView)findViewById(R.id.cc_imei)).setText(child.getImei());
		((TextView)findViewById(R.id.tv_child_data_info_relative)).setText(relationBean.getRelationName());
		((ImageView)findViewById(R.id.iv_child_data_info_show_photo)).setBackgroundResource(relationBean.getPhotoId());
		// Relies on titleText, which is only assigned in onCreate, so this method must not run
		// before onCreate has set it.
		titleText.setText(String.format( getString(R.string.title_object_data), child.getName()));
		
		((TextView)findViewById(R.id.cc_user_phone)).setText(child.getUserMobile());
		ImageView markImageView = ((ImageView)findViewById(R.id.cc_mark_image));
		// getMarkPickID is used directly as an index into StyleIcons.styleIds; a value outside
		// that array throws ArrayIndexOutOfBoundsException.
		Drawable drawable = getResources().getDrawable(StyleIcons.styleIds[child.getMarkPickID()]);
		// 255 is fully opaque on the 0–255 alpha scale.
		drawable.setAlpha(255);
		markImageView.setBackgroundDrawable(drawable);
	}
	@Override
	public void finish() {
		super.finish();
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 1 is the request code used when the edit screen is launched; other codes are
		// ignored. The result code is not checked, so a cancelled edit also reloads.
		if(requestCode == 1){
			if(data==null){
				reloadChildren(this, null);
			}
			else{
				// A null or empty "imei" extra reloads with null, so the current_imei preference
				// decides which child is shown; an extra such as "X" shows the child with IMEI
				// "X".
				String updatedImei = data.getStringExtra("imei");
				if(updatedImei==null||"".equals(updatedImei)){
					reloadChildren(this, null);
				}
				else{
					reloadChildren(this, updatedImei);
				}
			}
		}
	}
	@Override
	public void onClick(View v) {
		// The back row closes the screen; the edit view opens ActivityAddChild with the current
		// child and request code 1, whose result arrives in onActivityResult.
		if (v.getId() == R.id.cdi_line_see_obj) {
			finish();
		}
		else if (v.getId() == R.id.cdif_edit) {
			Intent intent = new Intent(this, ActivityAddChild.class);
			intent.putExtra("child", child);
			startActivityForResult(intent, 1);
		}
		else if(v.getId()==R.id.cdif_edit){
			Intent intent = new Intent(this, ActivityAddChild.class);
			intent.putExtra("child", child);
			startActivityForResult(intent, 1);
		}
		
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.child_data_info_layout);
		sexText = (TextView)findViewById(R.id.cc_sex_text);
		// The extra must hold a Child; if it is missing, child is null and the next line throws.
		child = (Child) getIntent().getSerializableExtra("child");
		// The cached bitmap is only looked up when imageUrl is not empty; otherwise the layout's
		// own image stays. A null imageUrl also passes this test, because "".equals(null) is
		// false.
		if (!"".equals(child.getImageUrl())) {
			Bitmap bitmap = ActivityPager.bitmapCache.get(child.getImei());
			if(bitmap!=null)
				((ImageView)findViewById(R.id.cc_image)).setImageBitmap(bitmap);
		}
		Logger.info("tag", "child.getSex()="+child.getSex());
		if(child.getSex()==0){
			((ImageView)findViewById(R.id.cc_sex_image)).setImageResource(R.drawable.girl);
			sexText.setText(getResources().getString(R.string.girl_text));
		}
		else{
			((ImageView)findViewById(R.id.cc_sex_image)).setImageResource(R.drawable.boy);
			sexText.setText(getResources().getString(R.string.boy_text));
		}
		relationBean=new RelationBean(ActivityCheckChild.this);
		relationBean.setNameIndex(child.getRelationship());
		relationBean.setPhotoIndex(child.getRelationshipPic());
		((TextView)findViewById(R.id.cc_name)).setText(child.getName());
		Logger.logInfo("name", "name=="+child.getName()+((TextView)findViewById(R.id.cc_name)));
		((TextView)findViewById(R.id.cc_brith)).setText(child.getBirdth());
		((TextView)findViewById(R.id.cc_height)).setText(child.getHeight()+"cm");
		((TextView)findViewById(R.id.cc_weight)).setText(child.getWeight()+"kg");
		
		((TextView)findViewById(R.id.tv_child_data_info_relative)).setText(relationBean.getRelationName());
		((ImageView)findViewById(R.id.iv_child_data_info_show_photo)).setBackgroundResource(relationBean.getPhotoId());
		imeiText = (TextView)findViewById(R.id.cc_imei);
		phoneText = (TextView)findViewById(R.id.cc_phone);
		phoneText.setText(child.getPhone());
		((TextView)findViewById(R.id.cc_user_phone)).setText(child.getUserMobile());
		imeiText.setText(child.getImei());
	
		titleText = (TextView)findViewById(R.id.cdi_title);
		titleText.setText(String.format( getString(R.string.title_object_data), child.getName()));
		connButton = (Button)findViewById(R.id.cc_btn_conn);
		seeObjLayout = (LinearLayout)findViewById(R.id.cdi_line_see_obj);
		seeObjLayout.setOnClickListener(this);
		titleText.setOnClickListener(this);
		

		ImageView markImageView = ((ImageView)findViewById(R.id.cc_mark_image));
		// Same index rule as in showChildInfo: the marker id must be within StyleIcons.styleIds.
		Drawable drawable = getResources().getDrawable(StyleIcons.styleIds[child.getMarkPickID()]);
		drawable.setAlpha(255);
		markImageView.setBackgroundDrawable(drawable);
	
		// The connect button and three other views are hidden on this screen.
		connButton.setVisibility(View.GONE);
		findViewById(R.id.cc_btn_zdjt).setVisibility(View.GONE);
		findViewById(R.id.cc_un1).setVisibility(View.GONE);
		findViewById(R.id.cc_un2).setVisibility(View.GONE);
		findViewById(R.id.cdif_edit).setOnClickListener(this);
		//注册广播
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.example.load.CheckChildActivity.zdjt");
		// While the activity is alive, broadcasts with this action reach CheckChildReceiver, which
		// holds a reference to this activity.
		registerReceiver(childReceiver, filter);
		
		findViewById(R.id.line_check_obj_info).setOnClickListener(new AddChildClickListener(this));
	}
	
	@Override
    protected void onDestroy() {
        super.onDestroy();

		// Pairs with the registerReceiver call in onCreate.
		unregisterReceiver(childReceiver);
    }
}
