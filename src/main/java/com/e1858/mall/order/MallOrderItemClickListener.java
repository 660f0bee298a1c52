/*
 * Opens the detail screen for a tapped order, passing the ID from the entity's bean as the only
 * extra.
 */
package com.e1858.mall.order;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.e1858.mall.entity.MallOrderEntity;

class MallOrderItemClickListener implements AdapterView.OnItemClickListener {
    final MallOrderListFragment fragment;

    MallOrderItemClickListener(MallOrderListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // parent.getAdapter() is the adapter the ListView actually uses, which accounts for any
        // header rows when it wraps the list adapter.
        MallOrderEntity orderEntity = (MallOrderEntity) parent.getAdapter().getItem(position);
        Intent intent = new Intent(fragment.getActivity(), MallOrderDetailActivity.class);
        intent.putExtra("IntentKey_OrderID", orderEntity.getBean().getID());
        fragment.startActivity(intent);
    }
}
