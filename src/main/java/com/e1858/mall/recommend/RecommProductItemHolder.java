/*
 * Holds the image and title views of one attachable-product row, stored as the row's tag for
 * reuse.
 */
package com.e1858.mall.recommend;

import android.widget.ImageView;
import android.widget.TextView;

class RecommProductItemHolder {
    final MallAddNewRecommActivity activity;
    RecommProductItemHolder(MallAddNewRecommActivity activity){
        this.activity = activity;
    }
    ImageView image;
    TextView title;
}
