/*
 * Adapter for the pictures chosen for a new recommendation, reading paths from the activity's
 * selectedPictures list. AddRecommendCallback clears that list after a successful post. Each row
 * caches its picture and selection-mark views in a PictureItemHolder tag. The path at the row's
 * position is passed to the image loader as the image URI.
 */
package com.e1858.mall.recommend;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.e1858.wuye.R;
import com.hg.android.util.CollectionUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

class SelectedPicturesAdapter extends BaseAdapter {
    final MallAddNewRecommActivity activity;
    SelectedPicturesAdapter(MallAddNewRecommActivity activity){
        this.activity = activity;
    }

    public String getPicturePath(int position){
        // A null or empty selection returns null instead of indexing into the list.
        if(CollectionUtils.isEmpty(activity.selectedPictures)){
            return null;
        }
        return activity.selectedPictures.get(position);
    }
    @Override
    public int getCount() {
        // Zero rows when no pictures are selected, which agrees with getPicturePath returning null
        // in that case.
        if(CollectionUtils.isEmpty(activity.selectedPictures)) return 0;
        return activity.selectedPictures.size();
    }

    @Override
    public Object getItem(int i) {
        return getPicturePath(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        PictureItemHolder holder;
        if(view == null){
            view = View.inflate(activity.context, R.layout.mall_add_rec_item,null);
            holder = new PictureItemHolder(activity);
            holder.pictureView = (ImageView)view.findViewById(R.id.mall_add_rec_iv);
            holder.selectedMark = (ImageView)view.findViewById(R.id.mall_add_rec_iv_sele);
            view.setTag(holder);

        }else{
            holder = (PictureItemHolder)view.getTag();
        }
        ImageLoader.getInstance().displayImage(activity.selectedPictures.get(i),holder.pictureView);
        return view;
    }
}
