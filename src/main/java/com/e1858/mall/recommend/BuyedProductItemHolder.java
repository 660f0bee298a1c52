/*
 * Caches the image and title views of one bought-product row so that recycled rows can reuse them.
 */
package com.e1858.mall.recommend;

import android.widget.ImageView;
import android.widget.TextView;

class BuyedProductItemHolder {
    final MallBuyedActivity activity;
    BuyedProductItemHolder(MallBuyedActivity activity){
        this.activity = activity;

    }
    ImageView image;

    TextView title;
}
