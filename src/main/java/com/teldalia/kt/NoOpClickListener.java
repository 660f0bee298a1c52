package com.teldalia.kt;

import android.view.View;

/**
 * Click listener that ignores every click on its view.
 */
class NoOpClickListener implements View.OnClickListener {
    final BaseMapFragment owner;

    NoOpClickListener(BaseMapFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onClick(View view) {
    }
}
