/*
 * Opens the recommendation detail screen from the comment area, only once the user is logged in.
 * It passes the recommendation and the list of liked ids.
 */
package com.e1858.mall.card;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.e1858.common.app.BaseApplication;
import com.e1858.mall.protocol.bean.MallRecommend;
import com.e1858.mall.recommend.MallRecommendInfoActivity;

import java.io.Serializable;

class RecommendCommentClickListener implements View.OnClickListener {
	final RecommendCardView owner;
	
	final Activity activity;
	
	final MallRecommend recommend;
	
	RecommendCommentClickListener(RecommendCardView owner, Activity activity, MallRecommend recommend){
		this.owner = owner;
		this.activity = activity;
		this.recommend = recommend;
	}

	@Override
	public void onClick(View v) {
		// When checkLogin rejects the user, nothing is opened here.
		if (BaseApplication.getInstance().checkLogin(activity)) {
			// Uses the recommendation captured at bind time rather than owner.recommend.
			Intent intent = new Intent(owner.context, MallRecommendInfoActivity.class);
			intent.putExtra("recommend_info", recommend);
			// The cast holds while the field keeps its ArrayList, which is Serializable.
			intent.putExtra("myhearts", (Serializable) owner.heartedProductIds);

			owner.context.startActivity(intent);
		}
	}

	
}
