/*
 * Opens the recommendation detail screen when the whole card is tapped, without a login check.
 */
package com.e1858.mall.card;

import android.content.Intent;
import android.view.View;

import com.e1858.mall.recommend.MallRecommendInfoActivity;

import java.io.Serializable;

class RecommendInfoClickListener implements View.OnClickListener {
	final RecommendCardView owner;
	
	RecommendInfoClickListener(RecommendCardView owner){
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(owner.context,
				MallRecommendInfoActivity.class);
		// This is read at click time, so a card bound again opens its current recommendation.
		intent.putExtra("recommend_info", owner.recommend);
		// The cast relies on the field still holding an ArrayList.
		intent.putExtra("myhearts", (Serializable) owner.heartedProductIds);

		owner.context.startActivity(intent);
	}
	
}
