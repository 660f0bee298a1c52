/*
 * Binds order entities from an ORMLite query, sorted by sortIndex, to list rows that each show one
 * order card.
 */
package com.e1858.mall.order;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.e1858.mall.card.OrderCardView;
import com.e1858.mall.entity.MallOrderEntity;
import com.e1858.wuye.resources.Layout;
import com.e1858.wuye.resources.ViewIds;
import com.hg.android.ormlite.extra.OrmLiteIteratorAdapterExt;
import com.j256.ormlite.stmt.QueryBuilder;

class MallOrderAdapter extends OrmLiteIteratorAdapterExt<MallOrderEntity> {
    final MallOrderListFragment fragment;

    public MallOrderAdapter(MallOrderListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public View newView(Context context, MallOrderEntity entity, ViewGroup parent) {
        View view = View.inflate(context, Layout.mall_card_order_normal, null);
        // The card wrapper is kept in the view tag, so bindView can reuse it on recycled rows
        // instead of looking up child views again.
        view.setTag(new OrderCardView(context, view.findViewById(ViewIds.orderNormalCardView)));
        return view;
    }

    @Override
    public void bindView(View view, Context context, MallOrderEntity entity, int position) {
        ((OrderCardView) view.getTag()).setOrder(entity.getBean());
    }

    @Override
    public void configureQuery(QueryBuilder<MallOrderEntity, ?> builder) {
        // true means ascending, so the order with the lowest sortIndex appears first.
        builder.orderBy("sortIndex", true);
    }
}
