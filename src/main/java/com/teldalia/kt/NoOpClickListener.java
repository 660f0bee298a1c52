package com.teldalia.kt;

import android.content.Intent;
import android.view.View;

/**
 * Click on the step count of the map page: opens the sport screen of the current child.
 */
class NoOpClickListener implements View.OnClickListener {
    final BaseMapFragment owner;

    NoOpClickListener(BaseMapFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(owner.getActivity(), SportActivity2.class);
        intent.putExtra("child", BaseMapFragment.currentChild);
        owner.startActivity(intent);
    }
}
