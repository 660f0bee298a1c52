/*
 * Caches one picture row's image view and selection-mark view so recycled rows can reuse them.
 */
package com.e1858.mall.recommend;

import android.widget.ImageView;

class PictureItemHolder {
    final MallAddNewRecommActivity activity;
    PictureItemHolder(MallAddNewRecommActivity activity){
        this.activity = activity;
    }
    ImageView pictureView;
    ImageView selectedMark;

}
