/*
 * Backs a photo grid in RelationDialog: the count and each frame background come from the dialog's
 * photoBackgrounds, which PhotoItemClickListener rewrites before it asks for a refresh.
 */
package com.teldalia.kt.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.teldalia.kt.utils.AppUtil;
import com.e1858.wuye.R;

class PhotoAdapter extends BaseAdapter
{
    final RelationDialog dialog;
    
    PhotoAdapter(RelationDialog dialog)
    {
        super();
        this.dialog = dialog;
        
    }

    @Override
    public int getCount()
    {
        return dialog.photoBackgrounds.size();
    }

    @Override
    public Object getItem(int position)
    {
        return dialog.photoBackgrounds.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        // A new row is inflated on every call, and convertView is not reused.
        View itemView = LayoutInflater.from(dialog.context).inflate(R.layout.item_diao_photo, null);
        ImageView photo = (ImageView)itemView.findViewById(R.id.iv_diao_photo_bg);
        ImageView relation = (ImageView)itemView.findViewById(R.id.iv_diao_photo_relation);
        
        // An entry of 0 clears the background, so only the selected photo shows a frame.
        photo.setBackgroundResource(dialog.photoBackgrounds.get(position));
        // AppUtil.getIntArray must hold at least getCount entries, or this index goes out of
        // bounds.
        relation.setBackgroundResource(AppUtil.getIntArray()[position]);
        
        return itemView;
    }
}
