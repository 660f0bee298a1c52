/*
 * Card for a recommendation list item: initViews caches the picture, description, time, heart and
 * comment views and makes the whole view open the recommendation details. bind fills those views
 * from a MallRecommend.
 */
package com.e1858.mall.card;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.e1858.common.app.BaseApplication;
import com.e1858.mall.protocol.bean.MallRecommend;
import com.e1858.wuye.R;
import com.nostra13.universalimageloader.core.ImageLoader;

public class RecommendCard extends MallCard {
    private ImageView iconView;
    private TextView descView;
    private TextView timeView;
    private TextView heartView;
    private TextView commentView;
    MallRecommend recommend;

    public RecommendCard(Context context, View view) {
        super(context, view, R.layout.mall_recommend_item);
    }

    @Override
    protected void initViews() {
        iconView = (ImageView) findView(R.id.recommend_item_iv_pic);
        descView = (TextView) findView(R.id.recommend_item_tv_dec);
        timeView = (TextView) findView(R.id.recommend_item_tv_time);
        heartView = (TextView) findView(R.id.recommend_item_tv_heart);
        commentView = (TextView) findView(R.id.recommend_item_tv_comm);
        this.getView().setOnClickListener(new RecommendClickListener(this));
    }

    public void bind(MallRecommend mallRecommend){
        this.recommend = mallRecommend;
        // A null recommendation leaves the views showing whatever they held before.
        if(recommend != null) {
            ImageLoader.getInstance().displayImage(recommend.getProductIcon(), iconView, BaseApplication.getPlaceholderImageOptions());
            // A missing description shows a fixed placeholder text; a missing time shows empty
            // text.
            descView.setText(recommend.getRecDescription() == null ? "暂无描述信息" : recommend.getRecDescription());
            timeView.setText(recommend.getRecommendTime() == null ? "" : recommend.getRecommendTime());
            // Concatenating with an empty string passes text, since setText with a bare int would
            // be read as a string resource ID.
            heartView.setText("" + recommend.getHeartCount());
            commentView.setText("" + recommend.getCommentCount());
        }
    }
}
