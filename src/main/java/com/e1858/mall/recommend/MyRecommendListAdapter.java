/*
 * Backs the list of the user's own recommendations with rows queried from the local
 * MallMyRecommendEntity store, which MyRecommendCallback fills. Each new row view is inflated
 * together with a RecommendCard kept in its tag. Binding hands the entity's bean to that card, so
 * cards are created only on the new-row path.
 */
package com.e1858.mall.recommend;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.e1858.mall.entity.MallMyRecommendEntity;
import com.e1858.mall.card.RecommendCard;
import com.e1858.wuye.R;
import com.hg.android.ormlite.extra.OrmLiteIteratorAdapterExt;
import com.j256.ormlite.stmt.QueryBuilder;

class MyRecommendListAdapter extends OrmLiteIteratorAdapterExt<MallMyRecommendEntity> {
    final MallMyRecommendActivity activity;
    public MyRecommendListAdapter(MallMyRecommendActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public View newView(Context context, MallMyRecommendEntity mallRecommendEntity, ViewGroup viewGroup) {
        View view = View.inflate(context, R.layout.mall_recommend_item,null);
        RecommendCard card = new RecommendCard(context,view);
        view.setTag(card);
        return view;
    }

    @Override
    public void bindView(View view, Context context, MallMyRecommendEntity mallRecommendEntity, int i) {
        RecommendCard card = (RecommendCard)view.getTag();
        card.bind(mallRecommendEntity.getBean());
    }
    @Override
    public void configureQuery(QueryBuilder<MallMyRecommendEntity, ?> qb) {
        // The true flag sorts ascending, so the entry with the smallest sortIndex is listed first.
        qb.orderBy("sortIndex",true);
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }
}
