/*
 * Binds the static ActivityPager.childList to a list view and draws each row as a cached bitmap
 * icon plus the child's name. A row is inflated once, then reused through the ChildViewHolder kept
 * in its tag.
 */
package com.teldalia.kt;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldalia.kt.beens.Child;
import com.e1858.wuye.R;

class ChildListAdapter2
    extends BaseAdapter
{

    final ChildListFragment fragment;

    ChildListAdapter2(ChildListFragment childlistfragment)
    {
        fragment = childlistfragment;
    }

    @Override
    public int getCount()
    {
        return ActivityPager.childList.size();
    }

    @Override
    public Object getItem(int i)
    {
        // Returns the boxed position, not the Child, so callers that need the child read childList
        // directly.
        return Integer.valueOf(i);
    }

    @Override
    public long getItemId(int i)
    {
        return (long)i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup)
    {
        System.out.println("child.getName");
        View view1;
        // A null convertView means a fresh row: it is inflated and given a holder, so later reuse
        // skips findViewById.
        if(view == null)
        {
            view1 = fragment.activity.getLayoutInflater().inflate(R.layout.list_child_item, null);
            ChildViewHolder childviewholder = new ChildViewHolder(fragment);
            childviewholder.icon = (ImageView)view1.findViewById(R.id.ic_image);
            childviewholder.description = (TextView)view1.findViewById(R.id.ic_description);
            view1.setTag(childviewholder);
        } else
        {
            view1 = view;
        }
        ChildViewHolder childviewholder1 = (ChildViewHolder)view1.getTag();
        Child child = ActivityPager.childList.get(i);
        // Icons are looked up by IMEI. A child with no cached bitmap gets the default drawable,
        // which also replaces any icon left over from a recycled row.
        Bitmap bitmap = ActivityPager.bitmapCache.get(child.getImei());
        if(bitmap != null)
            childviewholder1.icon.setImageBitmap(bitmap);
        else
            childviewholder1.icon.setImageResource(R.drawable.defualt_img);
        childviewholder1.description.setText(child.getName());
        return view1;
    }
}
