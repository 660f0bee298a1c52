/*
 * Feeds the relation-name grid of a RelationDialog. It reads the dialog's names array and
 * nameBackgrounds map on every call, so changes the dialog makes to them appear when the grid
 * rebuilds its items.
 */
package com.teldalia.kt.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.e1858.wuye.R;

/**
 * 家庭成员称呼的适配器
 */
class FamilyNameAdapter extends BaseAdapter {
    FamilyNameAdapter(RelationDialog dia) {
        this.dialog = dia;
    }
    final RelationDialog dialog;
    @Override
    public int getCount() {
        return dialog.names.length;
    }
    @Override
    public Object getItem(int position) {
        return dialog.names[position];
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View item = LayoutInflater.from(dialog.context).
        		inflate(R.layout.item_grid_dialog, null);
        TextView name = (TextView) item.findViewById(R.id.tv_gridview_dialog);
        name.setText(dialog.names[position]);
        name.setBackgroundResource(dialog.nameBackgrounds.get(position));
        return item;
    }
}
