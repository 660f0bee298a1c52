/*
 * Lists cached cart shops from the ORMLite-backed cache in ascending sortIndex order, with one
 * ShopCartCard per row. Every card reports checkbox changes to the activity's item check listener.
 * Each card also reads the activity's selectedProducts map to show which products are checked.
 */
package com.e1858.mall.cart;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.e1858.mall.card.ShopCartCard;
import com.e1858.mall.entity.MallCartShopEntity;
import com.e1858.wuye.resources.Layout;
import com.hg.android.ormlite.extra.OrmLiteIteratorAdapterExt;
import com.j256.ormlite.stmt.QueryBuilder;

class CartShopAdapter extends OrmLiteIteratorAdapterExt<MallCartShopEntity> {
	final MallCartActivity activity;

	public CartShopAdapter(MallCartActivity activity, Context context) {
		super(context);
		this.activity = activity;
	}

	@Override
	public View newView(Context context, MallCartShopEntity item, ViewGroup parent) {
		View view = View.inflate(context, Layout.mall_card_shop_cart, null);
		ShopCartCard card = new ShopCartCard(context, view);
		card.setListener(activity.itemCheckListener);
		// The card is stored in the view's tag so bindView can reuse it when the row is recycled,
		// instead of looking the views up again.
		view.setTag(card);
		return view;
	}

	@Override
	public void bindView(View view, Context context, MallCartShopEntity item, int position) {
		ShopCartCard card = (ShopCartCard) view.getTag();
		// Because the selection lives in the activity's map rather than in the card, checked
		// states survive row recycling.
		card.bind(item.getBean(), activity.selectedProducts);
	}

	@Override
	public void configureQuery(QueryBuilder<MallCartShopEntity, ?> queryBuilder) {
		queryBuilder.orderBy("sortIndex", true);
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
		// Each data change also refreshes the activity's empty view, so it tracks whether the list
		// has rows.
		activity.updateEmptyView();
	}
}
