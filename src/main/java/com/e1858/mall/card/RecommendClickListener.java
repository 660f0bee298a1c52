/*
 * Click handler that opens the recommendation info screen, passing the card's bound recommendation
 * under the recommend_info extra.
 */
package com.e1858.mall.card;

import android.content.Intent;
import android.view.View;

import com.e1858.mall.recommend.MallRecommendInfoActivity;

class RecommendClickListener implements View.OnClickListener {

    final RecommendCard owner;

    RecommendClickListener(RecommendCard card) {
        this.owner = card;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(owner.context,
                MallRecommendInfoActivity.class);
        // Read at click time, so it reflects the latest bind call.
        intent.putExtra("recommend_info", owner.recommend);
        owner.context.startActivity(intent);
    }
}
