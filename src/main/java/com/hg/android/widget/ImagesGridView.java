/*
 * A grid of images backed by a URL list. initView connects an ImageGridAdapter and a shared click
 * listener. Every method that changes imageUrls then notifies the adapter so the grid redraws.
 * Tapping an image opens a browser activity with the whole list and the tapped index. Tapping past
 * the last image calls onAddClick.
 */
package com.hg.android.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.hg.android.app.WebPictureBrowser;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImagesGridView extends MyGridView {

	ImageGridAdapter adapter;
	OnClickListener itemClickListener;
	/**
	 * Cached in memory and on disc and decoded as RGB_565, which uses half the memory of ARGB_8888
	 * but has no alpha.
	 */
	DisplayImageOptions displayOptions = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true)
			.considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();
	List<String> imageUrls = new ArrayList<String>();
	float itemHeightScale = 1;

	public ImagesGridView(Context context) {
		super(context);
		initView(context);
	}

	public ImagesGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	@SuppressLint("NewApi")
	public ImagesGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
	}

	/**
	 * A hook used only when loading an image; imageUrls and the browser intent keep the raw
	 * strings.
	 */
	protected String resolveUrl(String url) {
		return url;
	}

	/**
	 * Empty here. Because getAdapterCount equals the image count, no add cell is shown unless a
	 * subclass overrides it.
	 */
	void onAddClick() {

	}

	protected void openBrowser(int index) {
		Intent intent = new Intent(getContext(), WebPictureBrowser.class);
		intent.putExtra("ImtentKey_Index", index);
		// The live list is put in the intent; it is serialized when the activity is started.
		intent.putExtra("ImtentKey_Urls",
				(Serializable) imageUrls);
		getContext().startActivity(intent);
	}

	protected void initView(Context context) {
		itemClickListener = new GridItemClickListener(this);
		adapter = new ImageGridAdapter(this);
		setAdapter(adapter);
	}

	public int getImageCount() {
		return imageUrls == null ? 0 : imageUrls.size();
	}

	public void addImageUrl(String url) {
		imageUrls.add(url);
		adapter.notifyDataSetChanged();
	}

	public void removeImageAt(int index) {
		if (index >= 0 && index < imageUrls.size()) {
			imageUrls.remove(index);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Extra cells beyond the image count become add cells.
	 */
	protected int getAdapterCount() {
		return getImageCount();
	}

	/**
	 * Returns the live list, not a copy; changing it directly does not notify the adapter.
	 */
	public List<String> getImageUrls() {
		return imageUrls;
	}

	public float getItemHeightScale() {
		return itemHeightScale;
	}

	public ImageView.ScaleType getScaleType() {
		return ImageView.ScaleType.CENTER_CROP;
	}

	/**
	 * Copies into the existing list rather than keeping the caller's list; null just clears it.
	 */
	public void setImageUrls(List<String> urls) {
		imageUrls.clear();
		if (urls != null) {
			imageUrls.addAll(urls);
		}
		adapter.notifyDataSetChanged();
	}

	public void setItemHeightScale(float heightScale) {
		this.itemHeightScale = heightScale;
	}

}
